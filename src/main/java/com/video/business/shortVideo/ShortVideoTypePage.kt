package com.video.business.shortVideo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.util.UnstableApi
import app.shortvideo.refresh.RefreshStateHolder
import com.video.bean.VideoCategoryAll
import shortvideo.ui.HorizontalState

/**
 * One short-video type of the feed: its own list (a view model keyed by the type), the pull-to-
 * refresh state the tab row reads (kept in pageCache under the page), and where the page sits in
 * the type pager. The first visit to a type shows its loading state; later ones refresh quietly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@UnstableApi
@Composable
fun ShortVideoTypePage(
    page: Int,
    list: List<*>,
    pagerState: PagerState,
    playerState: MutableState<Boolean>,
    pageCache: LinkedHashMap<Int, Any>,
) {
    val category = list[page] as VideoCategoryAll
    val type = category.id.toInt()
    val vm: ShortVideoViewModel = viewModel(
        key = "short_video_${category.id}",
        factory = ShortVideoViewModel.Factory(ShortViewListType.HomeRecommend(type, category.name), type)
    )
    val refreshState = rememberPullToRefreshState()
    val holder = remember(refreshState) { RefreshStateHolder(refreshState) }
    pageCache[page] = holder
    val isInitialComposition = remember { !ShortVideoViewModel.isFirstLoaded(type, category.name) }
    val current = pagerState.currentPage == page
    val horizontalState = HorizontalState(
        id = page,
        horizontalPage = page,
        currentPage = pagerState.currentPage,
        isHorizontalScrolling = pagerState.isScrollInProgress,
        isPageSettledCheap = pagerState.settledPage == page && !pagerState.isScrollInProgress,
        enabled = true,
    )
    ShortVideoPageView(
        modifier = Modifier.fillMaxSize(),
        vm = vm,
        visible = current,
        isCurrentPageInView = current,
        toRefreshFocus = playerState,
        horizontalState = horizontalState,
        refreshStateHolder = holder,
        isInitialComposition = isInitialComposition,
    )
}
