/*
 * Renders one of two composables, chosen by a stored number, from one captured value whose type
 * depends on that number.
 */
package app.select

import androidx.compose.runtime.MutableState
import app.compose.layout.FlagResetAction
import app.compose.layout.TitledTopBar
import app.compose.lambdas.ActionWrapperG
import app.ui.RationaleDialog

/**
 * Both arguments are ignored: 0 casts the value to MutableState<Boolean>? for the dialog's dismiss
 * action, and any other number casts it to a back-press callback for a top bar with a fixed title.
 */
class PrizeRecordLambda(private val params: Int, private val title: Any?) : Function2<Any?, Any?, Any?> { override operator fun invoke(i: Any?, j: Any?): Any { return when (params) { 0 -> { RationaleDialog(onDismiss = FlagResetAction(1, title as MutableState<Boolean>?), modifier = null, topSpacing = false, title = null, backgroundColor = null, labelColor = null, content = ComposableSingletons.cancelButtonLambda); Unit } else -> { val contextSuffix: () -> Unit = title as () -> Unit; TitledTopBar(title = "中奖记录", onBackPressed = ActionWrapperG(6, contextSuffix)) } } } }
