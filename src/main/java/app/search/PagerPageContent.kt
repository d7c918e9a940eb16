package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.layout.EmptyState as EmptyView
import video.VideoList

@Composable
internal fun PagerPageContent(
    viewModel: SearchViewModel,
    pagerState: PagerState
) {
    // Page count comes from viewModel.tabs.size and each page is keyed by its index. Pages follow
    // viewModel.pagings (and tabs): videos, popular videos, comics, hot posts. Any index past 3
    // renders an empty box.
    HorizontalPager(
        pagerState,
        modifier = Modifier.fillMaxSize(),
        key = { it },
        pageContent = {
            val isVisible = pagerState.currentPage == it
            when (it) {
                // isVisible is true only for currentPage. Pages composed off-screen get false.
                0 -> {
                    VideoList(
                        pager = viewModel.recommendedVideoState,
                        isCurrentPage = isVisible,
                    )
                }
                1 -> {
                    VideoList(
                        pager = viewModel.popularSearchVideoState,
                        isCurrentPage = isVisible,
                    )
                }
                2 -> {
                    SearchPage(
                        viewModel.comicState,
                        Arrangement.Top,
                        false,
                        { EmptyView() },
                        showIndicator = isVisible,
                    )
                }
                3 -> {
                    // Page 3 is the hot posts' ranking.
                    SearchBar(viewModel, isVisible) { EmptyView() }
                }
                else -> {
                    Box(Modifier.fillMaxSize())
                }
            }
        },
    )
}
