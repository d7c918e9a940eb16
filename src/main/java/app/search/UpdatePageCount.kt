/*
 * Copies the pager's settled page into the shared page index state.
 */
package app.search

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal fun updatePageIndex(
    pageIndex: MutableState<Int>,
    pagerState: PagerState,
) {
    pageIndex.value = pagerState.settledPage
}
