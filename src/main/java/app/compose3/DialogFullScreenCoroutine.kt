/*
 * Builds a coroutine body that, when fullScreen is true, sets visibleState true and hiddenState
 * false, and otherwise does nothing.
 */
package app.compose3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun DialogFullScreenCoroutine(
    fullScreen: Boolean,
    visibleState: MutableState<Boolean>,
    hiddenState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (fullScreen) {
        visibleState.value = true
        hiddenState.value = false
    }
}
