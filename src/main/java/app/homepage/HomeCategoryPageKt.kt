/*
 * Builds a category page: a video grid driven by the view model's page loader, with
 * recommendations and the announcement as its header. showAnnounce starts false and
 * HomeRecommendEffect rewrites it each time the grid's or filterState's scroll flag changes.
 */
package app.homepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import advertise.AdvertiseVm
import advertise.TenRecommendAppVm as TenRecommendAppViewModel
import f0.k
import video.VideoList

@Composable
fun HomeRecommendView(
    vm: HomeViewModel,
    filterState: f0.b_2,
    index: Int
) {
    // Remembered so the flag survives recomposition; it stays false until the effect first runs.
    val showAnnounce = remember { mutableStateOf(false) }
    val pagingState = vm.pageLoader
    // The two scroll flags are the keys, so each change cancels the running effect and starts it
    // again with the new values.
    LaunchedEffect(pagingState.gridState.isScrollInProgress, filterState.isScrollInProgress) {
        HomeRecommendEffect(vm, filterState, showAnnounce)
    }
    val tenRecommendViewModel: TenRecommendAppViewModel = viewModel()
    // Read as Compose state, so a new banner result recomposes this view.
    val value = tenRecommendViewModel.bannerState.value
    val systemConfig = AdvertiseVm.systemConfigStateFlow
        .collectAsStateWithLifecycle().value
    // The category's videos under the recommended apps and the announcement; the next page loads
    // at the end of the grid.
    VideoList(
        modifier = Modifier.fillMaxSize(),
        pager = pagingState,
        header = {
            CategoryFilterContent(
                index,
                filterState,
                value,
                vm,
                systemConfig,
                showAnnounce
            )
        },
        isCurrentPage = index == filterState.k()
    )
}
