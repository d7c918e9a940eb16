/*
 * Renders one pager page for the category at the given index, giving it a view model keyed by the
 * category's id and letting only the page the pager currently shows load more items.
 */
package community

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.media3.common.util.UnstableApi
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.bean.PostCategory

@UnstableApi
@Composable
fun CategoryPageContent(
    list: List<PostCategory>,
    pagerState: PagerState,
    index: Int
) {
    val category = list[index]
    val key = category.id.toString()
    val vm = viewModel<CommunityPageViewModel>(
        key = key,
        factory = CommunityPageViewModel.Factory(
            category = category
        )
    )
    // With the pager on page 2, page 3 is still composed but gets false here.
    val page = index == pagerState.currentPage
    CommunityPageView(
        category = category,
        lazyGridState = vm.lazyGridState,
        nestScrollState = vm.nestScrollState,
        filterAndPageWrapperList = vm.filterAndPageWrapperList,
        canLoadMore = page,
        pagerState = pagerState
    )
}
