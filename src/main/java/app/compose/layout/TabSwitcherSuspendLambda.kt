/*
 * Moves a pager to a tab index, either animating the scroll or jumping directly.
 */
package app.compose.layout

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToTab(animate : Boolean, state: PagerState, tabId : Int) {
    if (animate) state.animateScrollToPage(tabId) else state.scrollToPage(tabId)
}
