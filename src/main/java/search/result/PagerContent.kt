/*
 * Renders one page of the search result pager, chosen by its index. Pages 0 and 1 are video lists
 * and page 2 is the comic grid. Page 3 is the post list and page 4 the user list, each with a
 * header from SearchResultComposables. The pager state is read to tell which page is current, so
 * the comic and user pages switch their indicator and refresh off while they are offscreen.
 */
package search.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import post.list.PostListView
import androidx.compose.ui.unit.dp
import video.list.VideoListView

class PagerContent(private val viewModel: SearchResultVm,private val pagerState:PagerState) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // Any index past 4 renders an empty full-size box.
        when(index){
            0-> viewModel.videoPager.VideoListView(isSearch = true, listHeaderContent = SearchResultComposables.contentOne)
            1-> viewModel.filteredVideoPager.VideoListView(isSearch = true, listHeaderContent = SearchResultComposables.contentTwo)
            // showIndicator is true only while this page is the current one.
            2-> app.search.SearchPage(viewModel.comicPager, preloadEnabled = true, spacing = 10.dp, showIndicator = pagerState.currentPage==index)
            3-> viewModel.postPager.PostListView(headerContent = SearchResultComposables.contentFour)
            // flag (refresh on) is true only while this page is the current one.
            4-> video.user.UserPage(Modifier.fillMaxSize(), viewModel.userPager, rowModifier = true, topPadding = 0.dp, flag = pagerState.currentPage==index, content = SearchResultComposables.contentFive)
            else-> Box(Modifier.fillMaxSize())
        }
    }
}
