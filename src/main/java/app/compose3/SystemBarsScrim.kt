/*
 * Draws a full-screen scrim with content placed at an edge or centre chosen by config.position,
 * and keeps the system bars in step with it. A remembered Animatable holds the scrim colour, and a
 * remembered ScrimColorAnimation effect keyed on visibility drives it. The hosting activity window
 * and any dialog window are found, and a SystemBarsUpdate is recorded as a side effect after each
 * composition. One reusable container node holds the scrim layer and the content, which either
 * appears through edge-matched enter and exit transitions or is composed directly. onClose is
 * wired to taps on the scrim when enabled, and is also handed on together with the back-press flag
 * after the node closes.
 */
package app.compose3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * A composable function object. It captures the config, the two callbacks, the visible and
 * expanded state holders and the content slot for one scrim.
 */
@OptIn(InternalComposeApi::class)
class SystemBarsScrim(
    @JvmField val config: HomeViewModel,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onClose: () -> Unit,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val expandedState: MutableState<Boolean>,
    @JvmField val content: ComposableLambda
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The condition is inverted: the full body runs unless the mask reports no change and the
        // composer is skipping, in which case the final else skips the group.
        if ((changed and 3) != 2 || !composer.skipping) {
            composer.startReplaceGroup(-2043837320)
            // The Animatable is created once for this slot, starting at Transparent in
            // Transparent's colour space, so the colour animation keeps its progress across
            // recompositions.
            var animatableValue = composer.rememberedValue()
            if (animatableValue == Composer.Empty) {
                val transparent = Color.Transparent
                animatableValue = Animatable(transparent, Color.VectorConverter(transparent.colorSpace))
                composer.updateRememberedValue(animatableValue)
            }
            @Suppress("UNCHECKED_CAST")
            val scrimColor = animatableValue as Animatable<Color, AnimationVector4D>
            composer.endReplaceGroup()

            // Reading visibleState here subscribes this body to visibility changes. The value read
            // becomes the key that restarts the scrim effect.
            val visibility: Boolean = visibleState.value
            composer.startReplaceGroup(-2043834070)
            val config = this.config
            // The checks are joined with `or`, not `||`, so every changed call runs. Each one
            // advances the composer's slot position, so skipping one would shift the later reads.
            // The effect is rebuilt when config, the Animatable or onDismiss changes.
            val effectChanged = composer.changedInstance(config) or composer.changed(scrimColor) or
                composer.changedInstance(onDismiss)
            var effectValue = composer.rememberedValue()
            if (effectChanged || effectValue == Composer.Empty) {
                effectValue = ScrimColorAnimation(config, scrimColor, onDismiss, visibleState, null)
                composer.updateRememberedValue(effectValue)
            }
            val scrimEffect = effectValue as Function2<*, *, *>
            composer.endReplaceGroup()
            // Restarts the scrim effect whenever the visibility changes
            androidx.compose.runtime.a1_2.d(composer, visibility, scrimEffect)

            // Unwrap the context until the hosting activity is found
            composer.startReplaceGroup(-478300146)
            // The context chain is walked through baseContext until an Activity is found; if it
            // ends at a context that is neither an Activity nor a ContextWrapper, hostWindow stays
            // null.
            var context: Context = composer.consume(LocalView).context
            var hostWindow: Window? = null
            while (true) {
                if (context is Activity) {
                    hostWindow = context.window
                    break
                }
                if (context !is ContextWrapper) {
                    break
                }
                context = context.baseContext
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(542453063)
            // The dialog window is found only when the view's parent is a DialogWindowProvider;
            // otherwise the safe cast leaves dialogWindow null.
            val windowProvider = composer.consume(LocalView).parent as? DialogWindowProvider
            val dialogWindow: Window? = windowProvider?.window
            composer.endReplaceGroup()

            // The parent is cast without a check, so this body requires LocalView to have a View
            // parent.
            val hostView = composer.consume(LocalView).parent as View
            composer.startReplaceGroup(-2043811121)
            // The update function is rebuilt when either window, the config or the parent view
            // changes. expandedState and visibleState are passed as state holders and are not
            // keys.
            val updateChanged = composer.changed(hostWindow) or composer.changed(dialogWindow) or
                composer.changedInstance(config) or composer.changed(hostView)
            var updateValue = composer.rememberedValue()
            if (updateChanged || updateValue == Composer.Empty) {
                updateValue = SystemBarsUpdate(hostWindow, dialogWindow, config, hostView, expandedState, visibleState)
                composer.updateRememberedValue(updateValue)
            }
            @Suppress("UNCHECKED_CAST")
            val updateSystemBars = updateValue as () -> Unit
            composer.endReplaceGroup()
            // The recorded side effect runs after this composition's changes are applied, so every
            // run of this body runs the system-bar update again.
            composer.recordSideEffect(updateSystemBars)

            val fillModifier = Modifier.fillMaxSize()
            val position = config.position
            val ordinal = position.ordinal
            // The ordinal picks where the content sits. For example, ordinal 1 gives CenterStart,
            // which matches the enter transition below that slides in from the left. Ordinal 3 and
            // any other value fall through to BottomCenter.
            val alignment: Alignment = when (ordinal) {
                0 -> Alignment.TopCenter
                1 -> Alignment.CenterStart
                2 -> Alignment.CenterEnd
                4 -> Alignment.Center
                else -> Alignment.BottomCenter
            }

            // Emits the full-size container node that holds the scrim and the content
            val measurePolicy: MeasurePolicy = b0.l_2.d(alignment, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = r1.i_2.c(composer, fillModifier)
            val nodeFactory = j2.e_2.a_2.b_4
            if (composer.applier !is Applier<*>) {
                androidx.compose.runtime.x3_2.b()
            }
            // The container node is created when the composer is inserting and reused otherwise.
            // It stays open for the scrim and the content, and is closed by endNode near the end
            // of the body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            io.sentry.config.b_2.U(composer, measurePolicy, j2.e_2.a_2.f_4)
            io.sentry.config.b_2.U(composer, localMap, j2.e_2.a_2.e_4)
            val setCompositeKeyHash = j2.e_2.a_2.g
            // The composite key hash is written to the node only when the node is new or the hash
            // differs from the remembered one, which avoids needless updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.media3.common.e_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            io.sentry.config.b_2.U(composer, materialized, j2.e_2.a_2.d_4)

            // This single flag chooses both the scrim colour (the animated Animatable value or the
            // fixed backgroundColor) and the content path (animated visibility or plain
            // composition).
            val animated = config.enabled
            val scrimModifier = fillModifier.background(if (animated) scrimColor.value else config.backgroundColor)
            val onClose = this.onClose
            a5.y0_2.f(
                composer,
                scrimModifier.then(
                    if (config.dismissOnClickOutside) Modifier.pointerInput(Unit, CloseOnTapHandler(onClose)) else Modifier
                )
            )

            val content = this.content
            if (animated) {
                composer.startReplaceGroup(266539129)
                composer.startReplaceGroup(701336463)
                // The handler object is stored once and reused, so the content layer's
                // pointerInput, also keyed on Unit, keeps one installed handler.
                var handlerValue = composer.rememberedValue()
                if (handlerValue == Composer.Empty) {
                    handlerValue = ConsumeTapsHandler
                    composer.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                composer.endReplaceGroup()
                val contentModifier = Modifier.pointerInput(Unit, handler)
                val visible: Boolean = visibleState.value

                // Each edge slides in from its own side by the full measured size. For example,
                // ordinal 0 with a height of 800 px starts at y = -800 and moves down into place,
                // while ordinal 2 with a width of 400 px starts at x = +400 and moves left.
                val enter: EnterTransition = when (position.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(701341868)
                        composer.startReplaceGroup(701342952)
                        // The key is the constant true, so after the first composition it never
                        // reports a change and the offset lambda is created only once; the call
                        // still has to run to keep the slot order.
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullHeight: Int -> -fullHeight }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = slideInVertically(initialOffsetY = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    1 -> {
                        composer.startReplaceGroup(701345550)
                        composer.startReplaceGroup(701346696)
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullWidth: Int -> -fullWidth }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = slideInHorizontally(initialOffsetX = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    2 -> {
                        composer.startReplaceGroup(701349325)
                        composer.startReplaceGroup(701350471)
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullWidth: Int -> fullWidth }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = slideInHorizontally(initialOffsetX = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    3 -> {
                        composer.startReplaceGroup(701353099)
                        composer.startReplaceGroup(701354183)
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullHeight: Int -> fullHeight }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = slideInVertically(initialOffsetY = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    4 -> {
                        composer.startReplaceGroup(701356788)
                        composer.endReplaceGroup()
                        // The centred case has no edge to slide from, so the content fades in
                        // while scaling up from 80% of its size.
                        fadeIn() + scaleIn(initialScale = 0.8f)
                    }
                    else -> {
                        composer.startReplaceGroup(701339857)
                        composer.endReplaceGroup()
                        // Ordinals above 4 have no transition and throw here, even though the
                        // alignment above maps them to BottomCenter.
                        throw NoWhenBranchMatchedException()
                    }
                }

                // Each edge exit fades out while sliding back to the same off-screen offset its
                // enter used. For example, ordinal 3 with a height of 800 px ends at y = +800,
                // below its final position.
                val exit: ExitTransition = when (position.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(701362520)
                        val fade = fadeOut()
                        composer.startReplaceGroup(701363976)
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullHeight: Int -> -fullHeight }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = fade + slideOutVertically(targetOffsetY = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    1 -> {
                        composer.startReplaceGroup(701366586)
                        val fade = fadeOut()
                        composer.startReplaceGroup(701368104)
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullWidth: Int -> -fullWidth }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = fade + slideOutHorizontally(targetOffsetX = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    2 -> {
                        composer.startReplaceGroup(701370745)
                        val fade = fadeOut()
                        composer.startReplaceGroup(701372263)
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullWidth: Int -> fullWidth }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = fade + slideOutHorizontally(targetOffsetX = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    3 -> {
                        composer.startReplaceGroup(701374903)
                        val fade = fadeOut()
                        composer.startReplaceGroup(701376359)
                        val keyChanged = composer.changed(true)
                        var offsetValue = composer.rememberedValue()
                        if (keyChanged || offsetValue == Composer.Empty) {
                            offsetValue = { fullHeight: Int -> fullHeight }
                            composer.updateRememberedValue(offsetValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val offset = offsetValue as (Int) -> Int
                        composer.endReplaceGroup()
                        val transition = fade + slideOutVertically(targetOffsetY = offset)
                        composer.endReplaceGroup()
                        transition
                    }
                    4 -> {
                        composer.startReplaceGroup(701378965)
                        composer.endReplaceGroup()
                        fadeOut() + s.x0_2.f(null, 5)
                    }
                    else -> {
                        composer.startReplaceGroup(701360546)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }

                // Receives the visible flag, the content-layer modifier, both transitions and the
                // content slot wrapped in ContentSlot, with the content passed last.
                s.e0_2.c(
                    visible,
                    contentModifier,
                    enter,
                    exit,
                    null,
                    l1.e_2.c(2138624065, composer, ContentSlot(content, 0)),
                    composer,
                    196608,
                    16
                )
                // This closes the group opened for the animated path, after the animated content
                // call has been emitted inside it.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(268080356)
                // When animation is off, the content is composed directly. It has no pointer
                // handler and no transitions, and it shows whether or not visibleState is set.
                content.invoke(composer, 0)
                composer.endReplaceGroup()
            }
            // This closes the container node, so the scrim and content above are its only
            // children.
            composer.endNode()
            // This call comes after the container node is closed, so it is not one of the node's
            // children. It receives the dismissOnBackPress flag and onClose.
            d.e_2.a(config.dismissOnBackPress, onClose, composer, 48, 0)
        } else {
            // This skip path is taken only when nothing changed and the composer can skip. The
            // remembered effect, the side effect and the node all stay as they are.
            composer.skipToGroupEnd()
        }
    }
}
