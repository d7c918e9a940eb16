/*
 * Holds the search page's state: search history, a hot search list, a collapsing header and one
 * paged list per tab. Constructing it starts loading history and the hot list, and each paging
 * source is bound to viewModelScope. History changes made elsewhere come back through
 * loadRecordList, which replaces historyList only on a successful request.
 */
package app.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.api.continuation.SearchHttpApi
import app.compose.header.CollapsingHeaderState
import app.paging.PagingState
import app.pullrefresh.PullRefreshState
import com.video.api.param.SearchVideoBody
import com.video.bean.CommonList
import com.video.bean.PostHotItem
import com.video.bean.SearchHotSearchItem
import com.video.bean.Video
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {

    /**
     * Compose state, so screens reading it recompose when loadRecordList assigns a new list.
     */
    val historyList = mutableStateOf<List<SearchHistoryItem>>(emptyList())
    val isHistoryLoading = mutableStateOf(false)
    val recommendedVideoFlow1 = MutableStateFlow<List<Video>>(emptyList())
    val recommendedVideoFlow2 = recommendedVideoFlow1.asStateFlow()
    val popularSearchVideoFlow = mutableStateOf(0)
    val comicsDetailState: PullRefreshState = PullRefreshState(0)
    /** The hot search list (SearchHotListLoader fills it). */
    val historyFlow = mutableStateOf<List<SearchHotSearchItem>>(emptyList())
    /**
     * Tab order; pagings lists its states in the same order, so index i of one matches index i of
     * the other.
     */
    val tabItems = listOf(SearchTab.LongVideo, SearchTab.ShortVideo, SearchTab.FunComics, SearchTab.Post)

    /**
     * Runs before the properties declared below are initialized, so work started here should touch
     * only properties declared above.
     */
    init {
        loadRecordList()
        viewModelScope.launch { SearchHotListLoader(this@SearchViewModel).load() }
    }

    val selectedTab = mutableStateOf(tabItems[0])
    /** The search page's pager tabs: one page a tab, in the order of [pagings]. */
    val tabs get() = tabItems
    /** The page's header (history, hot list, banner), which the pages' scrolling folds away. */
    val headerState = CollapsingHeaderState()
    val recommendedVideoState: PagingState<Video> = VideoPagingSource(viewModelScope)
    val popularSearchVideoState: PagingState<Video> = SearchVideoPagingSource(viewModelScope)
    val postState: PagingState<PostHotItem> = PostPagingSource(viewModelScope)
    val comicState: PagingState<ComicItem> = ComicPagingSource(viewModelScope)
    /**
     * Ordered to match tabItems: long video, short video, comics, posts.
     */
    val pagings: List<PagingState<*>> = listOf(recommendedVideoState, popularSearchVideoState, comicState, postState)

    /**
     * Posts load 50 per page; getOrThrow turns a failed request into an exception thrown out of
     * fetchPage.
     */
    class PostPagingSource(scope: CoroutineScope) : PagingState<PostHotItem>(scope, false, 50) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<PostHotItem> =
            SearchHttpApi.getTopViewPosts(page, pageSize).getOrThrow()
    }

    /**
     * Same as VideoPagingSource except that it calls the paged endpoint with type = 2.
     */
    class SearchVideoPagingSource(scope: CoroutineScope) : PagingState<Video>(scope, false, 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> =
            SearchHttpApi.getRecommendedVideosPaged(SearchVideoBody(page, pageSize, type = 2)).getOrThrow()
    }

    class VideoPagingSource(scope: CoroutineScope) : PagingState<Video>(scope, false, 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> =
            SearchHttpApi.getRecommendedVideos(SearchVideoBody(page, pageSize)).getOrThrow()
    }

    /**
     * Sends the same fixed arguments for every page, changing only page and pageSize.
     */
    class ComicPagingSource(scope: CoroutineScope) : PagingState<ComicItem>(scope, false, 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ComicItem> =
            ComicRepository.searchComics(page, pageSize, "", null).getOrThrow()
    }

    /** Reloads the history list (after an entry was added). */
    fun refresh() = loadRecordList()

    /**
     * Each call launches its own coroutine, so with overlapping calls the last response wins; a
     * failure keeps the current list.
     */
    fun loadRecordList() {
        viewModelScope.launch {
            val result = SearchHttpApi.getSearchHistory()
            if (result.isSuccess) {
                historyList.value = result.getOrNull() as List<SearchHistoryItem>
            }
        }
    }
}
