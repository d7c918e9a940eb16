/*
 * Waits one timeout period, then marks the scroll phase Idle if no scroll was stamped during that
 * wait, or Fling otherwise, reporting through the shared launcher helper.
 */
package app.compose3

import androidx.compose.runtime.MutableState
import app.common.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

class ScrollMonitorCoroutine(
    private val timeoutMillis: Long,
    private val lastScrollTime: MutableState<Long>,
    private val onScrollStateChanged: (ScrollPhase) -> Unit,
    private val scrollState: MutableState<ScrollPhase>
) {
    suspend operator fun CoroutineScope.invoke() {
        safeDelay(timeoutMillis)
        val now = System.currentTimeMillis()
        // With a 300 ms timeout and a scroll stamped 100 ms ago, 100 < 300 gives Fling.
        if (now - lastScrollTime.value >= timeoutMillis) {
            CoroutineLauncher.updateScrollPhase(onScrollStateChanged, scrollState, ScrollPhase.Idle)
        } else {
            CoroutineLauncher.updateScrollPhase(onScrollStateChanged, scrollState, ScrollPhase.Fling)
        }
    }
}
