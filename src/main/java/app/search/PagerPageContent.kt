package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.comic.ComicPage
import app.compose.widget.EmptyView
import app.video.SearchVideoPage

@Composable
internal fun PagerPageContent(
    viewModel: SearchViewModel,
    pagerState: PagerState
) {
    // Page count comes from viewModel.tabs.size and each page is keyed by its index. Page order
    // must match the listState mapping in ScaffoldContent. Any index past 3 renders an empty box.
    HorizontalPager(
        pagerState,
        modifier = Modifier.fillMaxSize(),
        key = { it },
        pageContent = {
            val isVisible = pagerState.currentPage == it
            when (it) {
                // isVisible is true only for currentPage. Pages composed off-screen get false.
                0 -> {
                    SearchVideoPage(
                        pageWrapper = viewModel.videoPagingSource,
                        verticalArrangement = Arrangement.Top,
                        emptyContent = { EmptyView() },
                        isVisible = isVisible,
                    )
                }
                1 -> {
                    ComicPage(
                        pageWrapper = viewModel.comicPagingSource,
                        verticalArrangement = Arrangement.Top,
                        onRefresh = {},
                        emptyContent = { EmptyView() },
                        isVisible = isVisible,
                    )
                }
                2 -> {
                    PostPage(
                        viewModel.postPagingSource,
                        Arrangement.Top,
                        false,
                        { EmptyView() },
                        isVisible = isVisible,
                    )
                }
                3 -> {
                    // Page 3 shows history, which ScaffoldContent's else branch also covers.
                    SearchHistoryPage(viewModel, isVisible) { EmptyView() }
                }
                else -> {
                    Box(Modifier.fillMaxSize())
                }
            }
        },
    )
}
