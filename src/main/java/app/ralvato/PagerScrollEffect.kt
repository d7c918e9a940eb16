/*
 * Scrolls the pager to the given status index, clamped to the option range, unless it is already
 * showing that page.
 */
package app.ralvato

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollEffect(statusIndex: Int, statusOptions: List<Pair<String, Int>>, pagerState: PagerState) {
    // With no options the range is 0..-1, and coerceIn throws.
    var boundedIndex = statusIndex.coerceIn(0, statusOptions.size - 1)
    if (pagerState.currentPage != boundedIndex) {
        pagerState.scrollToPage(boundedIndex)
    }
}
