/*
 * Packs fifteen numbered callback behaviours and a fallback into one Function1, switching on kind
 * and casting target and the argument to what each case needs. Results differ by case: Unit for
 * side effects, a Boolean for kinds 1 and 5, a span for 12 and a new DisposeDispatchLambda for 3.
 * No state is kept between calls beyond the two constructor fields.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.viewModelScope
import app.layout.MeasuredItem
import app.login.LoginOrRegisterViewModel
import app.postdetail.PostDetailViewModel
import app.postdetail.PostFavouriteLambda
import app.saveable.SaveChecker
import app.selection.CursorHandleState
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.handleInfoKey
import app.semantics.PropertyReceiver
import app.store.KeyRegistry
import app.text.LinkMark
import app.text.LinkStyles
import app.text.RichText
import app.textinput.HandleType
import app.textinput.PositionCallback
import app.theme.appColors
import app.unit.DensityScope
import app.unit.PackedPoint
import app.view.ViewHost
import com.video.bean.Post
import com.video.bean.PostTag
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.c
import org.koin.core.module.Module

class DispatchLambda(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }

            1 -> {
                // The value is clamped into valueRange, so 1.4 with a range of 0..1 becomes 1.0.
                // When that equals the current value, no callback runs and false is returned.
                val newValue = data as Float
                val state = target as RangedValueState
                val range = state.valueRange
                val coerced = newValue.coerceIn(range.start, range.endInclusive)
                val changed: Boolean
                if (coerced == state.currentValue()) {
                    changed = false
                } else {
                    if (coerced != state.currentValue()) {
                        // A supplied onValueChange takes over the update, and only without one
                        // does the state store the value itself.
                        val onValueChange = state.onValueChange
                        if (onValueChange != null) {
                            onValueChange.invoke(coerced)
                        } else {
                            state.updateValue(coerced)
                        }
                    }
                    // onValueChangeFinished follows every accepted change at once, so each call is
                    // treated as a complete change.
                    state.onValueChangeFinished?.invoke()
                    changed = true
                }
                changed
            }

            2 -> {
                val post = data as Post
                val viewModel = target as PostDetailViewModel
                // The favourite work runs in viewModelScope and is cancelled when the view model
                // is cleared.
                viewModel.viewModelScope.launch(block = PostFavouriteLambda(viewModel, post, null))
                Unit
            }

            // Instead of acting, returns a new DisposeDispatchLambda with kind 1 that shares this
            // target.
            3 -> DisposeDispatchLambda(1, target)
            // A null checker accepts any value.
            4 -> (target as SaveChecker?)?.canSave(data) ?: true
            // True only while the key is not yet registered, so duplicates are rejected.
            5 -> !(target as KeyRegistry).keys().contains(data as String)
            6 -> {
                (target as Function1<Any?, *>).invoke(data)
                Unit
            }

            7 -> {
                val account = data as String
                val viewModel = target as LoginOrRegisterViewModel
                val uiState = viewModel.uiState
                // copy replaces only the account and keeps the other UI state fields, and
                // checkInput then runs on the updated state.
                uiState.value = uiState.value.copy(account = account)
                viewModel.checkInput()
                Unit
            }

            // Sets handleInfoKey to a cursor handle at the current handle position with a middle
            // anchor.
            8 -> {
                (data as PropertyReceiver).set(
                    handleInfoKey,
                    HandleInfo(
                        HandleType.Cursor,
                        (target as CursorHandleState).handlePosition(),
                        HandleAnchor.Middle,
                        true
                    )
                )
                Unit
            }

            9 -> {
                // Hands the packed point's raw value on without unpacking it.
                val position = (data as PackedPoint).packedValue
                (target as PositionCallback).onPosition(position)
                Unit
            }

            10 -> {
                val command = data as Function0<*>
                val host = target as ViewHost
                val handler = host.view.handler
                // Run directly when already on the view's looper thread, otherwise post to it
                if (handler?.looper === Looper.myLooper()) {
                    command.invoke()
                } else {
                    host.view.handler?.post { command.invoke() }
                }
                Unit
            }

            11 -> {
                (data as MeasuredItem.Placement).place(target as MeasuredItem, 0, 0)
                Unit
            }

            12 -> {
                var span = data as RichText.Span
                val mark = span.item
                val linkStyles = target as LinkStyles
                // Only marks without styles get the shared LinkStyles; styled marks and other item
                // types come back unchanged.
                if (mark is LinkMark.Web && mark.styles == null) {
                    return span.copy(item = mark.copy(styles = linkStyles))
                }
                if (mark is LinkMark.Tap && mark.styles == null) {
                    span = span.copy(item = mark.copy(styles = linkStyles))
                }
                span
            }

            13 -> {
                (data as Intent).putExtra("tag", target as PostTag)
                Unit
            }

            14 -> {
                val scope = data as ContentDrawScope
                scope.drawContent()
                val lineColor = appColors().lineColor
                // The stroke width is 0.37 passed through scaleByDensity with the target's
                // density.
                val strokeWidth = scaleByDensity(0.37f, (target as DensityScope).density)
                val height = scope.size.height
                // Horizontal line across the vertical middle
                scope.drawLine(
                    color = lineColor,
                    start = Offset(0f, height / 2),
                    end = Offset(scope.size.width, scope.size.height / 2),
                    strokeWidth = strokeWidth
                )
                Unit
            }

            else -> c(target as Context, data as Module)
        }
    }
}
