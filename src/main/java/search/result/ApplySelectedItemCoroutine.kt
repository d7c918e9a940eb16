/*
 * Syncs the view model's current tab with the pager's current page and reruns the search side
 * effects. A page index outside the tab list does nothing.
 */
package search.result

import app.search.SearchVm
import androidx.compose.foundation.pager.PagerState

fun ApplySelectedItemCoroutine(
    viewModel: SearchResultVm,
    pagerState: PagerState,
    uiState: SearchResultTagHolder,
    dataSource: SearchVm,
) {
    viewModel.tabs.getOrNull(pagerState.currentPage)?.let { newTab ->
        viewModel.currentTab.value = newTab
        viewModel.runSearchSideEffects(uiState, dataSource)
    }

}
