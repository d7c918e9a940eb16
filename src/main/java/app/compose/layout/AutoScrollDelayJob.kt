/*
 * Advances an auto-scrolling pager by one page once more than the given interval has passed since
 * the last recorded scroll, then restarts that clock.
 */
package app.compose.layout

import androidx.compose.runtime.MutableState
import app.compose3.InfinitePagerState

suspend fun AutoScrollDelayJob(intervalMillis: Long, pagerState: InfinitePagerState, lastScrollTime: MutableState<Long>) {
    // A stored time of zero or less skips scrolling entirely.
    if (lastScrollTime.value > 0L && System.currentTimeMillis() - lastScrollTime.value > intervalMillis) {
        if (pagerState.pageCount > 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
            lastScrollTime.value = System.currentTimeMillis()
        }
    }
}
