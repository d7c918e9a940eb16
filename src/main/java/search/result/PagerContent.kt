package search.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import post.list.PostListView
import video.list.PagedList
import video.list.VideoListView

/**
 * Page index selects the content; getTabs() is looked up by the same page index, so both orders
 * must match.
 */
class PagerContent(private val viewModel: SearchResultVm,private val pagerState:PagerState) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        when(index){
            0-> viewModel.videoPager.VideoListView(isSearch = true, listHeaderContent = SearchResultComposables.contentOne)
            1-> viewModel.filteredVideoPager.VideoListView(isSearch = true, listHeaderContent = SearchResultComposables.contentTwo)
            2-> viewModel.comicPager.PagedList(SearchResultComposables.contentThree) { it.title }
            3-> viewModel.postPager.PostListView(headerContent = SearchResultComposables.contentFour)
            4-> viewModel.userPager.PagedList(SearchResultComposables.contentFive) { it.nickname }
            else-> Box(Modifier.fillMaxSize())
        }
    }
}
