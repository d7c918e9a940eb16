/*
 * Builds a four-tab collection screen. A tab strip and a horizontal pager share one pager state,
 * so tapping a tab and swiping stay in step. Every page pulls the same MyCollectionPageVm and
 * renders one of its page wrappers with the list view that fits that content type.
 */
package app.mycollection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.PagerContent
import post.list.PostListView
import app.search.SearchPage
import video.list.VideoListView
import shortvideo.list.ShortVideoListView

internal object MyCollectionComposables {

    /**
     * 标签栏
     */
    object TabsContent {
        val Instance: @Composable (PaddingValues) -> Unit = {
            val tabs = remember {
                // The pager's page count is read from this list's size. Adding a title therefore
                // adds a page, which also needs a matching branch in the when below.
                mutableStateOf(listOf("长视频", "短视频", "漫画", "帖子"))
            }
            val pagerState = rememberPagerState(pageCount = { tabs.value.size })
            Column(
                Modifier.padding(it).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PagerContent(
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 4.dp)
                        .fillMaxWidth(),
                    alignment = Alignment.Center,
                    pagerState = pagerState,
                    list = tabs.value,
                )
                HorizontalPager(pagerState) { page ->
                    val viewModel = viewModel<MyCollectionPageVm>()
                    // Only the short-video list receives this flag, so it is enabled only while
                    // its page is the current one.
                    val isActive = pagerState.currentPage == page
                    // Page indexes must follow the tab order above. An index with no branch
                    // renders an empty page.
                    when (page) {
                        0 -> viewModel.pageWrapperVideo.VideoListView(false) {}

                        1 -> ShortVideoListView(
                            shortVideoPageWrapper = viewModel.pageWrapperShortVideo,
                            enabled = isActive,
                            shortViewListType = { null }
                        )

                        // The comic tab reuses SearchPage, with preloading and the indicator
                        // turned off.
                        2 -> SearchPage(
                            viewModel.pageWrapperComic,
                            spacing = 10.dp,
                            preloadEnabled = false,
                            showIndicator = false
                        )

                        3 -> viewModel.pageWrapperPost.PostListView {}
                    }
                }
            }
        }
    }
}
