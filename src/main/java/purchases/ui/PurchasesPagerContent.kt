/*
 * Chooses the list for each pager page: page 0 shows the view model's video list, page 1 its post
 * list, and any other index renders nothing.
 */
package purchases.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import post.list.PostListView
import video.list.VideoListView

@Composable
internal fun PagerScope.PurchasesPagerContent(pagerState: PagerState, page: Int) {
    // viewModel() returns the same PurchasesViewModel from the owning store on every page, so both
    // pagers keep their loaded data.
    val purchasesViewModel: PurchasesViewModel = viewModel()
    when (page) {
        0 -> purchasesViewModel.videoPager.VideoListView(false) {}
        1 -> purchasesViewModel.postPager.PostListView {}
    }
}
