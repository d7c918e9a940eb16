package app.comics.ui2

import androidx.compose.runtime.MutableState
import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

suspend fun delayedHideCoroutine(
    scope: CoroutineScope,
    pagerDefaults: d0.g0_2,
    activeState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>
) {
    // Active clears after the short first delay; visibility is checked only after the longer
    // second one.
    scope.safeDelay(100)
    activeState.value = false
    scope.safeDelay(1000)
    // Stays visible while the list is still moving
    if (!pagerDefaults.isScrollInProgress) {
        visibleState.value = false
    }
}
