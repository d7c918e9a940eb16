package search.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout.PagerScope
import androidx.compose.foundation.pager.PagerState
import video.user.UserPage
import app.search.SearchPage
import shortvideo.list.ShortVideoListView
import post.list.PostListView
import video.list.VideoListView

/**
 * Page index selects the content; getTabs() is looked up by the same page index, so both orders
 * must match.
 */
class PagerContent(private val viewModel: SearchResultVm,private val pagerState:PagerState) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        when(index){
            0-> viewModel.postPager.PostListView(headerContent = SearchResultComposables.contentOne)
            1-> shortvideo.list.ShortVideoListView(isSearch = true, headerContent = SearchResultComposables.contentTwo, onRefresh = {
                viewModel.refreshTab()
            })
            // isBusy is true only while this page is the current one.
            2-> app.search.SearchPage(isSearch = true, listHeaderContent = SearchResultComposables.contentThree,isBusy = pagerState.currentPage==index)
            3-> viewModel.videoPager.VideoListView(isSearch = true, listHeaderContent = SearchResultComposables.contentFour)
            // isInputMode is true only while this page is the current one.
            4-> viewModel.userPager.UserPage(modifier = Modifier, isSearch = true, listHeaderContent = SearchResultComposables.contentFive, isInputMode = pagerState.currentPage==index)
            else-> Box(Modifier.fillMaxSize())
        }
    }
}
