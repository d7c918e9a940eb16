/*
 * Moves the pager to targetPage, animated or instantly, suspending until the scroll finishes.
 */
package app.compose.layout

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToTargetTab(animate: Boolean, tabState: PagerState, targetPage: Int) {
    if (animate) {
        tabState.animateScrollToPage(targetPage)
    } else {
        tabState.scrollToPage(targetPage)
    }
}
