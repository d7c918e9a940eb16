/*
 * Waits 100 and clears activeState, then waits 1000 more and clears visibleState only if
 * pagerDefaults has stopped scrolling; both waits use scope.safeDelay.
 */
package app.comics.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

suspend fun delayedHideCoroutine(
    scope: CoroutineScope,
    pagerDefaults: LazyListState,
    activeState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>
) {
    scope.safeDelay(100)
    activeState.value = false
    scope.safeDelay(1000)
    // Stays visible while the list is still moving
    if (!pagerDefaults.isScrollInProgress) {
        visibleState.value = false
    }
}
