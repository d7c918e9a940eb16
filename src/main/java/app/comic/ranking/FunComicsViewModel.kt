/*
 * Holds the state of a comic ranking screen: the shown ranking list as a UI state, one cache per
 * ranking, the category and recently-read lists filled by loader classes given this view model,
 * and a separate might-like pager. Switching rankings goes through loadPage, which shows any cache
 * at once, then fetches and replaces both the cache and the list. The first ranking can also be
 * refetched on its own. Flows are written internally and exposed as read-only state flows.
 */
package app.comic.ranking

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.crypto.UiState
import app.compose3.PageWrapper
import com.video.bean.CommonList
import com.video.business.discovery.norveVo.beans.ComicCategory
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import refresh.RefreshLoadMoreState

/**
 * 漫画排行榜 ViewModel
 *
 * 管理三个排行榜的列表状态与缓存，以及"猜你喜欢"分页加载器。
 */
class FunComicsViewModel : ViewModel() {

    // ========== 当前排行榜下标（从 0 开始）==========
    val pageIndex = mutableStateOf(0)

    // ========== 列表状态 ==========
    internal val listFlow = MutableStateFlow<UiState<List<ComicItem>>>(UiState.Init)
    /**
     * Read-only view; the list state is changed by this class and by ComicRankingListLoader.
     */
    val listStateFlow = listFlow.asStateFlow()

    // 第一个排行榜的数据缓存
    internal val firstPageItems = mutableListOf<ComicItem>()

    // 第二个排行榜的数据缓存
    internal val secondPageItems = mutableListOf<ComicItem>()

    // 第三个排行榜的数据缓存
    internal val thirdPageItems = mutableListOf<ComicItem>()

    // ========== 加载状态 ==========
    // 当前排行榜没有缓存、需要等待加载时为 true
    val loadingState = mutableStateOf(false)

    /**
     * Set to false whenever the category or recently-read list becomes non-empty; see the
     * collectors started in init.
     */
    val hasMoreState = mutableStateOf(false)

    /**
     * Internal so loader classes in this module can write it, while screens read the state flow
     * below.
     */
    internal val firstPageFlow = MutableStateFlow<List<ComicCategory>>(emptyList())
    val firstPageStateFlow = firstPageFlow.asStateFlow()

    internal val secondPageFlow = MutableStateFlow<List<ComicItem>>(emptyList())
    val secondPageStateFlow = secondPageFlow.asStateFlow()

    // ========== "猜你喜欢"分页加载器 ==========
    val mightLikePageWrapper: PageWrapper<ComicItem> =
        MightLikePageWrapper(
            scope = viewModelScope,
            skipCache = true,
            pageSize = 12,
            preloadPage = 50
        )

    /** The tab's grid lists the might-like pager; its pull indicator. */
    val refreshState = RefreshLoadMoreState(mightLikePageWrapper)

    /** Categories for the category pager (firstPageFlow). */
    suspend fun loadCategories() = ComicCategoryListLoader(this).load()

    /** The recently-read row's comics (secondPageFlow). */
    suspend fun loadRecommendComics() = WatchedHistoryListLoader(this).load()

    /**
     * Opens the first ranking with the caches cleared, so the first screen shows Loading rather
     * than an empty list, and loads the categories and the recently read.
     */
    init {
        loadPage(1, true)
        // Categories and recently read load in their own coroutines, so neither waits for the
        // other or for the ranking fetch.
        viewModelScope.launch { loadCategories() }
        viewModelScope.launch { loadRecommendComics() }

        // These collectors run until the view model is cleared and react only to non-empty lists.
        viewModelScope.launch {
            firstPageFlow.collect { items ->
                if (items.isNotEmpty()) {
                    hasMoreState.value = false
                }
            }
        }

        viewModelScope.launch {
            secondPageFlow.collect { items ->
                if (items.isNotEmpty()) {
                    hasMoreState.value = false
                }
            }
        }
    }

    /**
     * 切换到指定排行榜（1~3），先展示已缓存的数据，再发起加载
     *
     * @param pageNum 排行榜序号（从1开始）
     * @param clearCache 为 true 时清空全部缓存并进入加载状态
     */
    fun loadPage(pageNum: Int, clearCache: Boolean): Job {
        val pageCache = firstPageItems
        val pageCache2 = secondPageItems
        val data = emptyList<ComicItem>()
        val data2 = thirdPageItems

        // 有缓存时直接展示缓存，无缓存时标记为加载中
        var loading = true
        // Switching to ranking 2 with an empty cache shows an empty success list and sets loading.
        // With cached items it shows a copy of them and loading stays false. Numbers outside 1 to
        // 3 leave the list unchanged.
        when (pageNum) {
            1 -> {
                if (pageCache.isEmpty()) {
                    listFlow.value = UiState.Success(data)
                } else {
                    listFlow.value = UiState.Success(pageCache.toList())
                    loading = false
                }
            }
            2 -> {
                if (pageCache2.isEmpty()) {
                    listFlow.value = UiState.Success(data)
                } else {
                    listFlow.value = UiState.Success(pageCache2.toList())
                    loading = false
                }
            }
            3 -> {
                if (data2.isEmpty()) {
                    listFlow.value = UiState.Success(data)
                } else {
                    listFlow.value = UiState.Success(data2.toList())
                    loading = false
                }
            }
            else -> loading = false
        }
        loadingState.value = loading

        // 需要清除缓存时，清空所有缓存并设置为加载状态
        if (clearCache) {
            // Runs after the branch above, so Loading replaces whatever that branch emitted, while
            // loadingState keeps the value worked out before the caches were cleared.
            listFlow.value = UiState.Loading
            pageCache.clear()
            pageCache2.clear()
            data2.clear()
        }

        // 页码从 1 开始，下标从 0 开始
        pageIndex.value = pageNum - 1

        // Returns the job so callers can wait for or cancel the fetch. The cache is picked from
        // the captured pageNum, so a reply lands in the cache of the ranking it was requested for.
        // loadingState is reset to false after both success and failure.
        return viewModelScope.launch {
            ComicRepository.getComicRanking(1, 20, pageNum)
                .onSuccess {
                    val cache = when (pageNum) {
                        1 -> pageCache
                        2 -> pageCache2
                        else -> data2
                    }
                    // The cache is replaced rather than appended to, so repeated loads never
                    // duplicate items.
                    cache.clear()
                    cache.addAll(it.list)
                    listFlow.value = UiState.Success(it.list)
                }
                .onFailure {
                    listFlow.value = UiState.Failure(it)
                }
            loadingState.value = false
        }
    }

    /**
     * 重新获取第一个排行榜的数据，并切回第一个排行榜
     */
    fun refreshComicRankingList() {
        // Unlike loadPage, this neither shows Loading nor touches loadingState, so the old list
        // stays visible until the reply. Either way, the first ranking becomes selected.
        viewModelScope.launch {
            ComicRepository.getComicRanking(1, 20, 1)
                .onSuccess {
                    firstPageItems.clear()
                    firstPageItems.addAll(it.list)
                    listFlow.value = UiState.Success(it.list)
                    pageIndex.value = 0
                }
                .onFailure {
                    listFlow.value = UiState.Failure(it)
                    pageIndex.value = 0
                }
        }
    }

    /**
     * "猜你喜欢"分页加载器
     */
    private class MightLikePageWrapper(
        scope: CoroutineScope,
        skipCache: Boolean,
        pageSize: Int,
        preloadPage: Int
    ) : PageWrapper<ComicItem>(scope, skipCache, pageSize, preloadPage) {
        /**
         * 获取指定页的数据，失败时抛出异常
         *
         * @param page 页码
         * @param pageSize 每页数量
         * @return 该页的ComicItem列表
         */
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ComicItem> {
            // getOrThrow turns a failed result into an exception, so a failed request surfaces to
            // whoever calls fetchPage.
            val data = ComicRepository.getMightLikeList(page, pageSize).getOrThrow()
            return data
        }
    }
}
