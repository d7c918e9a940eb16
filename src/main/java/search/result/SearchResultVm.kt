/*
 * Backs a tabbed search screen. It holds the edited query in searchState and one paging source per
 * tab (video, filtered video, comic, post, user), and each source reads the current query and that
 * tab's page and cursor ids when it fetches. refreshTab is called for the current tab: if the
 * query differs from the one last recorded for that tab, it starts loadData for the tab's pager
 * and resets the tab's paging ids. loadData runs on the main dispatcher, clears or refreshes the
 * pager, and drives the refresh state, status text and scroll position. Each pager's fetch returns
 * an empty list without a request while the query is empty.
 */
package search.result

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.api.SearchHttpApi
import app.input.SearchState
import app.paging.PagingState
import app.search.SearchTab
import app.state.RefreshState
import com.video.api.param.SearchPostBody
import com.video.api.param.SearchUserBody
import com.video.api.param.SearchVideoBody
import com.video.bean.AppUser
import com.video.bean.CommonList
import com.video.bean.Post
import com.video.bean.Video
import com.video.business.discovery.norveVo.beans.ComicItem
import androidx.compose.ui.text.TextRange
import app.input.input
import app.input.query
import app.paging.isNeedsReload
import app.paging.loadFirstPage
import app.paging.scrollPosition
import app.paging.setNeedsReload
import app.paging.setRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Tab state is kept per tab in parallel fields (query, page id, cursor id and their "prev"
 * copies), so switching tabs reloads a tab only when its own remembered query is stale.
 */
class SearchResultVm : ViewModel() {
    /**
     * The query text every pager reads at fetch time, not at refresh time, so edits made before a
     * fetch runs are what gets sent.
     */
    val searchState = mutableStateOf(SearchState(""))

    /**
     * Written by refreshTab for every tab and compared by hasQueryChanged, independent of the
     * per-tab queries below.
     */
    val lastQuery = mutableStateOf<String>("")

    /**
     * All SearchTab values in declaration order, built once on first access.
     */
    val tabs: List<SearchTab> by lazy { SearchTab.values().toList() }

    /**
     * Null until a tab is chosen; while null, refreshTab only sets isSearching and lastQuery.
     */
    val currentTab = mutableStateOf<SearchTab?>(null)

    /** 用于视频列表状态文本显示 */
    val statusText = mutableStateOf<String?>(null)

    val isLoading = mutableStateOf<Boolean>(false)

    /**
     * Set to true by refreshTab and never reset in this class.
     */
    val isSearching = mutableStateOf(false)

    val userResultFlow = MutableStateFlow<List<AppUser>>(emptyList())

    /**
     * Read-only view of userResultFlow, so collectors cannot push values into it.
     */
    val userResults = userResultFlow.asStateFlow()

    val contentResultFlow = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Read-only view of contentResultFlow; its element type is Any, so it can hold items from the
     * different result types.
     */
    val contentResults = contentResultFlow.asStateFlow()

    /**
     * 普通视频的页码，类型 1
     */
    val videoPageId = mutableStateOf<Long>(0)

    /**
     * 设置了搜索过滤的视频结果页码，类型 2
     */
    val filteredVideoPageId = mutableStateOf<Long>(0)

    /**
     * 漫画搜索页码，默认从 0 开始
     */
    val comicPageId = mutableStateOf<Long>(0)

    /**
     * Post result page id; 0 means it is not sent (see PostPager).
     */
    val postPageId = mutableStateOf<Long>(0)

    /**
     * Starts at -1 and is overwritten by refreshTab with the page id left after a query change,
     * which is 0.
     */
    val videoPrevPageId = mutableStateOf<Long>(-1)

    val filteredVideoPrevPageId = mutableStateOf<Long>(-1)

    val comicPrevPageId = mutableStateOf<Long>(-1)

    val postPrevPageId = mutableStateOf<Long>(-1)


    /**
     * A non-zero cursor takes precedence over the page id in the video and post requests; 0 means
     * no cursor is sent.
     */
    val videoCursorId = mutableStateOf<Long>(0)

    val filteredVideoCursorId = mutableStateOf<Long>(0)
    val postCursorId = mutableStateOf<Long>(0)

    /**
     * Starts at -1 and is set by refreshTab from videoCursorId, which is 0 right after a query
     * change.
     */
    val videoPrevCursorId = mutableStateOf<Long>(-1)
    val filteredVideoPrevCursorId = mutableStateOf<Long>(-1)
    val postPrevCursorId = mutableStateOf<Long>(-1)


    /**
     * 上次查询的关键词
     */
    val videoQuery = mutableStateOf<String?>(null)

    /**
     * 上次查询的关键词
     */
    val filteredVideoQuery = mutableStateOf<String?>(null)

    /**
     * 上次查询的关键词
     */
    val comicQuery = mutableStateOf<String?>(null)

    /**
     * Last query submitted on the post tab; null until first refresh, so the first refresh with
     * any query (including "") differs.
     */
    val postQuery = mutableStateOf<String?>(null)

    /**
     * 上次查询的关键词
     */
    val userQuery = mutableStateOf<String?>(null)

    init {
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }

    /**
     * Inner-class pagers share this ViewModel's scope and read its state fields directly.
     */
    val videoPager = VideoPager(viewModelScope)
    val filteredVideoPager = FilteredVideoPager(viewModelScope)
    val comicPager = ComicPager(viewModelScope)
    val postPager = PostPager(viewModelScope)
    /**
     * The user pager passes pageSize 0 to PagingState and, unlike the others, sends no page or
     * cursor id.
     */
    val userPager = object : PagingState<AppUser>(viewModelScope, pageSize = 0) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<AppUser> {
            if (searchState.value.input.query.isEmpty()) {
                return CommonList(0, 0, emptyList())
            }
            // getOrThrow unwraps the response, so a failed call ends fetchPage with an exception
            // instead of a list.
            return SearchHttpApi.searchUsers(
                SearchUserBody(
                    pageIndex = page, pageSize = pageSize,
                    query = searchState.value.input.query
                )
            ).getOrThrow()
        }
    }


    fun refreshTab() {
        isSearching.value = true
        val query = searchState.value.input.query
        lastQuery.value = query
        // Each branch follows the same order: start the load, reset paging ids, record the query,
        // then copy the ids into the prev fields.
        when (currentTab.value) {
            SearchTab.VIDEO -> {
                if (query != videoQuery.value) {
                    // loadData only launches a coroutine, so the id resets and the query update
                    // below finish in this call before the launched work continues past its first
                    // suspension.
                    loadData(videoPager)
                    // Still true here because the tab's query field is updated only after this
                    // check; e.g. typing "cat" after "ca" resets page and cursor to 0.
                    if (isQueryChangedForTab()) {
                        videoPageId.value = 0
                        videoCursorId.value = 0
                    }
                    videoQuery.value = searchState.value.input.query
                    // After a query change these copies are 0, not the previous page position.
                    videoPrevPageId.value = videoPageId.value
                    videoPrevCursorId.value = videoCursorId.value
                }
            }

            SearchTab.FILTERED_VIDEO -> {
                if (query != filteredVideoQuery.value) {
                    loadData(filteredVideoPager)
                    if (isQueryChangedForTab()) {
                        filteredVideoPageId.value = 0
                        filteredVideoCursorId.value = 0
                    }
                    filteredVideoQuery.value = searchState.value.input.query
                    filteredVideoPrevPageId.value = filteredVideoPageId.value
                    filteredVideoPrevCursorId.value = filteredVideoCursorId.value
                }
            }

            SearchTab.POST -> {
                if (query != postQuery.value) {
                    loadData(postPager)
                    if (isQueryChangedForTab()) {
                        postPageId.value = 0
                        postCursorId.value = 0
                    }

                    postQuery.value = searchState.value.input.query
                    postPrevPageId.value = postPageId.value
                    postPrevCursorId.value = postCursorId.value
                }
            }

            SearchTab.USER -> {
                if (query != userQuery.value) {
                    // The user tab has no page or cursor ids to reset.
                    loadData(userPager)
                    userQuery.value = searchState.value.input.query
                }
            }

            SearchTab.COMIC -> {
                if (query != comicQuery.value) {
                    loadData(comicPager)
                    // Comics use only a page id, with no cursor.
                    if (isQueryChangedForTab()) {
                        comicPageId.value = 0
                    }
                    comicQuery.value = searchState.value.input.query
                    comicPrevPageId.value = comicPageId.value
                }
            }

            else -> {}
        }
    }

    /**
     * Compares against the query recorded by the most recent refreshTab, regardless of tab.
     */
    fun hasQueryChanged(): Boolean {
        return searchState.value.input.query != lastQuery.value
    }

    /**
     * Also treats the exact literal compared below as empty, unlike the pagers' own checks.
     */
    fun isQueryEmpty(): Boolean {
        return searchState.value.input.query.isEmpty() ||
                searchState.value.input.query == "无"
    }

    /**
     * Tabs with no branch here always report no change.
     */
    fun isQueryChangedForTab(): Boolean {
        // A null currentTab falls to else and reports no change.
        return when (currentTab.value) {
            SearchTab.VIDEO -> {
                searchState.value.input.query != videoQuery.value
            }

            SearchTab.FILTERED_VIDEO -> {
                searchState.value.input.query != filteredVideoQuery.value
            }

            SearchTab.POST -> {
                searchState.value.input.query != postQuery.value
            }

            SearchTab.USER -> searchState.value.input.query != userQuery.value
            SearchTab.COMIC -> searchState.value.input.query != comicQuery.value
            else -> {
                false
            }
        }
    }

    /**
     * Work runs on the pager's own scope on the main thread, so state and scroll updates happen
     * there.
     */
    fun <T> loadData(pager: PagingState<T>) {
        pager.scope.launch(Dispatchers.Main) {
            // Read before reset, so the flag from before this load decides whether the refresh
            // state is touched.
            val isReload = pager.isNeedsReload()
            // For an empty or placeholder query the pager is cleared instead of fetched; the
            // reload flag is cleared only in this branch.
            if (isQueryEmpty()) {
                pager.reset()
                if (isReload) {
                    pager.setRefreshState(RefreshState.Complete)
                    pager.setNeedsReload(false)
                }
            } else {

                // A pending reload shows the loading refresh state; an ordinary load instead sets
                // statusText to "" while refreshing.
                if (isReload) {

                    pager.setRefreshState(RefreshState.Loading)

                } else {
                    statusText.value = ""
                }
                // refresh triggers the pager's fetchPage, which reads the ids reset by refreshTab.
                pager.refresh()
            }
            // Cleared after both paths, so the "" from the non-reload branch lasts only while
            // refresh is in progress.
            statusText.value = null
            // Scrolls the list back to the first item with no offset after every load.
            pager.scrollPosition.scrollToItem(0, 0)
        }
    }

    /**
     * index picks the pager: 0 video, 1 filtered video, 2 comic, 3 post; any other value,
     * including the user tab, loads nothing.
     */
    fun searchVideo(index: Int, searchContentStr: String) {
        // Returns without loading when the current query already equals the given text.
        if (searchState.value.input.query == searchContentStr) {
            return
        }
        viewModelScope.launch {

            when (index) {
                0 -> videoPager.loadFirstPage()
                1 -> filteredVideoPager.loadFirstPage()
                2 -> {
                    comicPager.loadFirstPage()
                }

                3 -> {

                    postPager.loadFirstPage()
                }
            }

        }

    }

    /**
     * Replaces the query with the given text and puts the caret at its end, e.g. "cat" gives
     * TextRange(3, 3).
     */
    fun search(selectedIndex: MutableState<Int>, searchContentStr: String) {
        searchState.value = SearchState(
            searchContentStr,
            TextRange(
                searchContentStr.length,
                searchContentStr.length
            )
        )
        // Runs after searchState has been replaced, so searchVideo compares against the new text.
        searchVideo(selectedIndex.value, searchContentStr)
    }

    /**
     * Searches regular videos (currentTab = 1) in pages of 12.
     */
    inner class VideoPager(scope: CoroutineScope) : PagingState<Video>(scope, pageSize = 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> {
            // An empty query returns total 0 and no items without calling the API.
            if (searchState.value.input.query.isEmpty()) {
                return CommonList(0, 0, emptyList())
            }

            // Sends either the page id or the cursor: cursor 0 with page 5 sends pageId 5 and
            // cursor null; cursor 42 sends pageId null and cursor 42.
            return SearchHttpApi.searchVideos(
                SearchVideoBody(
                    pageIndex = page, pageSize = pageSize,
                    query = searchState.value.input.query,
                    currentTab = 1,
                    pageId = if (videoCursorId.value == 0.toLong()) videoPageId.value else null,
                    cursor = if (videoCursorId.value != 0.toLong()) videoCursorId.value else null,

                    )
            ).getOrThrow()
        }
    }

    /**
     * Same request as VideoPager but with currentTab = 2 and the filtered page and cursor ids.
     */
    inner class FilteredVideoPager(scope: CoroutineScope) : PagingState<Video>(scope, pageSize = 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> {

            if (searchState.value.input.query.isEmpty()) {

                return CommonList(0, 0, emptyList())

            }
            // A page id of 0 is still sent when there is no cursor, as in VideoPager.
            val pageId = if (filteredVideoCursorId.value == 0.toLong()) filteredVideoPageId.value else null
            val cursor = if (filteredVideoCursorId.value != 0.toLong()) filteredVideoCursorId.value else null

            return SearchHttpApi.searchVideos(
                SearchVideoBody(
                    pageIndex = page, pageSize = pageSize,
                    query = searchState.value.input.query,
                    currentTab = 2,
                    pageId = pageId,
                    cursor = cursor
                )
            ).getOrThrow()
        }
    }

    /**
     * Searches comics through ComicRepository in pages of 12.
     */
    inner class ComicPager(scope: CoroutineScope) : PagingState<ComicItem>(scope, pageSize = 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ComicItem> {

            if (searchState.value.input.query.isEmpty()) {
                return CommonList(0, 0, emptyList())
            }
            // A comic page id of 0 is passed as null; e.g. 0 gives null, 7 gives 7.
            return ComicRepository.searchComics(
                page, pageSize,
                searchState.value.input.query,
                if (comicPageId.value == 0.toLong()) null else comicPageId.value
            ).getOrThrow()

        }
    }

    /**
     * Searches posts in pages of 12; the query goes in the body's state field.
     */
    inner class PostPager(scope: CoroutineScope) : PagingState<Post>(scope, pageSize = 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Post> {
            if (searchState.value.input.query.isEmpty()) {
                return CommonList(0, 0, emptyList())
            }
            // Unlike the video pagers, a page id of 0 is sent as null: page 0 with cursor 0 sends
            // neither, page 3 with cursor 0 sends pageId 3, and any non-zero cursor sends only the
            // cursor.
            val pageId = if (postPageId.value != 0.toLong() && postCursorId.value == 0.toLong()) postPageId.value else null
            val cursor = if (postCursorId.value != 0.toLong()) postCursorId.value else null
            return SearchHttpApi.searchPosts(
                SearchPostBody(
                    pageIndex = page, pageSize = pageSize,
                    state = searchState.value.input.query,
                    pageId = pageId,
                    cursor = cursor
                )
            ).getOrThrow()

        }
    }


}
