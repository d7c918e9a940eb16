/*
 * Renders one page of the home pager for the category at the given index. Each page gets a
 * HomeViewModel keyed by its category id, so the same id returns the same instance from the
 * ViewModelStoreOwner, and different categories stay apart. Page 0 uses the recommend layout.
 * Every other page gets the category screen and is told whether it is the page currently shown.
 */
package app.homepage

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.bean.VideoCategoryAll

@Composable
internal fun PagerScope.HorizontalPagerContent(
    page: Int,
    categories: List<VideoCategoryAll>,
    pagerState: PagerState
) {
    // Indexing throws if page is outside categories. The pager's page count comes from the same
    // list's size, so valid pages line up.
    val getCategory = categories[page]

    // One view model per category, keyed by the category id
    val viewModel: HomeViewModel = viewModel(
        key = getCategory.id.toString(),
        factory = HomeViewModel.Factory(getCategory)
    )
    // The first page is the only one rendered by HomeRecommendView. Every other index uses
    // HomeCategoryScreen.
    if (page == 0) {
        HomeRecommendView(
            vm = viewModel,
            filterState = pagerState,
            index = page
        )
    } else {
        val pageList = viewModel.pageList
        val landStatus = viewModel.state
        // Only the current page gets true. For example, with currentPage 2, neighbours 1 and 3,
        // which are composed ahead of time, get false.
        val isVisible = page == pagerState.currentPage
        HomeCategoryScreen(
            modifier = Modifier.fillMaxSize(),
            videoCategoryList = categories,
            filterAndPageWrapperList = viewModel.items,
            nestScrollState = pageList,
            currentIndex = page,
            isShowingAnnounce = landStatus,
            isActive = isVisible,
            pagerState = pagerState,
            composer = currentComposer,
            changed = 0
        )
    }
}
