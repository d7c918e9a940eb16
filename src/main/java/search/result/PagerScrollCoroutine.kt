/*
 * Jumps the pager to the given page without animation, suspending until done.
 */
package search.result

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollCoroutine(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
