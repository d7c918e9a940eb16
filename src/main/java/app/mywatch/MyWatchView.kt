/*
 * Shows the watch history screen as four swipeable tabs backed by the wrappers in MyWatchPageVm. A
 * tab strip and a HorizontalPager share one pager state, and an effect watches the current page to
 * start the matching wrapper's initial load. The tab titles, the index cases in the effect and the
 * index cases in the pager must all stay in the same order.
 */
package app.mywatch

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import app.compose.layout.AppScaffold
import app.compose.layout.PagerContent
import app.compose.layout.TitledTopBar
import post.list.PostListView
import app.search.SearchPage
import shortvideo.list.ShortVideoListView
import video.list.VideoListView

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyWatchView(vm: MyWatchPageVm = viewModel(), back: () -> Unit) {
    AppScaffold(topBar = {
        TitledTopBar(title = "我的看过", onBack = back)
    }) { ap ->
        val listSize = remember { mutableStateOf(listOf("长视频","短视频", "漫画", "帖子")) }
        // The page count is read from the title list. Adding a title without adding matching cases
        // below gives a page with no content and no load.
        val viewPagerState = rememberPagerState { listSize.value.size }
        Column(Modifier.fillMaxSize().padding(ap)) {
            PagerContent(
                Modifier.padding(top = 4.dp, bottom = 4.dp).fillMaxWidth(),
                list = listSize.value,
                pagerState = viewPagerState,
                alignment = Alignment.Center
            )
            // 当页面滑动滑动时 加载对应的页面
            LaunchedEffect(viewPagerState) {
                // snapshotFlow also emits the starting page, so tab 0 loads on first composition.
                // distinctUntilChanged skips repeats of the same index, but swiping away and back
                // calls startInitialLoad again.
                snapshotFlow { viewPagerState.currentPage }.distinctUntilChanged().collect { pagerIndex ->
                    when (pagerIndex) {
                        0 -> vm.pageWrapperVideo.startInitialLoad()
                        1 -> vm.pageWrapperShortVideo.startInitialLoad()
                        2 -> vm.pageWrapperComic.startInitialLoad()
                        3 -> vm.pageWrapperPost.startInitialLoad()
                    }
                }
            }
            // With four pages, keeping three beyond the viewport keeps every tab composed at once.
            // Keys are the page indexes.
            HorizontalPager(viewPagerState, beyondViewportPageCount = 3, key = { it }, pageContent = {
                when (it) {
                    0 -> vm.pageWrapperVideo.VideoListView(false) {}
                    1 -> ShortVideoListView(shortVideoPageWrapper = vm.pageWrapperShortVideo, enabled = true, shortViewListType = { null })
                    2 -> SearchPage(vm.pageWrapperComic, preloadEnabled = false, showIndicator = false)
                    3 -> vm.pageWrapperPost.PostListView {}
                }
            })
        }
    }
}
