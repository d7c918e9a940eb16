/*
 * Holds one short-video feed. loadShortVideoList fetches a page from VideoRepository into a single
 * SnapshotStateList, appending or prepending it, while a PagingState flow records the first and
 * last pages loaded, whether more exist and whether a load is running. The screen-facing entry
 * points all funnel into that one loader, whose isLoading check drops a request while another is
 * running. Like and favourite taps change the Video's state at once and then report to the server,
 * each behind an AtomicBoolean gate.
 */
package com.video.business.shortVideo

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.player.VipState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.continuation.VideoRepository
import callback.ActionCallback
import com.video.bean.Video
import app.crypto.ToastUtil
import app.crypto.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.PlayFile
import app.functions.AppHolder
import shortvideo.ui.PagingState
import shortvideo.ui.SetFavouriteEffect
import shortvideo.ui.setShortVideoLikeCoroutine
import app.shortvideo.sideitems.selectedIds
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 短视频列表的加载、分页、点赞、收藏与评论
 */
class ShortVideoViewModel(val listType: ShortViewListType, type: Int) : ViewModel() {

    // 列表加载状态
    private val isLoading = MutableStateFlow<UiState<*>>(UiState.Init)
    val isLoadingFlow: StateFlow<UiState<*>> = isLoading.asStateFlow()

    // 短视频列表相关状态
    private val _videoListState = MutableStateFlow(SnapshotStateList<Video>())
    private val _paginationState = MutableStateFlow(PagingState(type))
    val videoListFlow: StateFlow<SnapshotStateList<Video>> = _videoListState.asStateFlow()
    val paginationStateFlow: StateFlow<PagingState> = _paginationState.asStateFlow()

    // 防止点赞请求重复提交
    val requestInFlight = AtomicBoolean(false)

    /**
     * toggleFavourite proceeds only when it flips this from false to true, so a tap while it is
     * true is dropped.
     */
    val initialized = AtomicBoolean(false)

    val _errorMessage = mutableStateOf<String?>(null)

    /**
     * 按页码加载短视频列表
     */
    fun loadShortVideoList(
        page: Int = 1,
        prepend: Boolean = false,
        showLoading: Boolean = true,
        refresh: Boolean = false,
        playFile: PlayFile?,
        onComplete: () -> Unit = {}
    ) {
        // A call made while a load is running is ignored entirely, including its onComplete.
        if (!_paginationState.value.isLoading) {
            // The full-screen Loading state is set only for a refresh or for page 1 when
            // showLoading is true; later pages keep the list visible.
            if (showLoading) {
                if (refresh) {
                    isLoading.value = UiState.Loading
                } else if (page == 1) {
                    isLoading.value = UiState.Loading
                }
            }
            // loadingMore marks only forward loads past page 1: page 3 with neither refresh nor
            // prepend sets it, while a prepend of page 2 does not.
            _paginationState.update { it.copy(isLoading = true, refreshing = refresh, loadingMore = !refresh && !prepend && page > 1) }
            viewModelScope.launch {
                VideoRepository.loadShortVideoList(listType, page, playFile)
                    .onSuccess { videos ->
                        val list = _videoListState.value
                        // The list is changed in place, as the same instance the flow holds, so
                        // collectors see the change through the snapshot list rather than through
                        // a new flow value.
                        if (refresh) list.clear()
                        // addAll(0, videos) keeps the fetched page's order ahead of what is
                        // already loaded.
                        if (prepend) list.addAll(0, videos) else list.addAll(videos)
                        isLoading.value = UiState.Success(list)
                        _paginationState.update {
                            if (prepend) {
                                // A prepend moves only firstPage; lastPage and hasMore keep
                                // describing the forward end.
                                it.copy(firstPage = page, isLoading = false, refreshing = false, loadingMore = false)
                            } else {
                                // An empty page marks the end: hasMore becomes false and
                                // loadNextPage stops asking.
                                it.copy(lastPage = page, isLoading = false, hasMore = videos.isNotEmpty(), refreshing = false, loadingMore = false)
                            }
                        }
                    }
                    .onFailure { throwable ->
                        isLoading.value = UiState.Failure(throwable)
                        // Page bounds are left unchanged on failure, so the same page can be asked
                        // for again.
                        _paginationState.update { it.copy(isLoading = false, refreshing = false, loadingMore = false) }
                    }
                // Runs after both success and failure, once the result has been applied.
                onComplete()
            }
        }
    }

    /* The names the feed's screens read the list by. */
    val uiState: StateFlow<UiState<*>> get() = isLoadingFlow
    val videoList: StateFlow<SnapshotStateList<Video>> get() = videoListFlow
    val videoListState: MutableStateFlow<SnapshotStateList<Video>> get() = _videoListState
    val pagingState: StateFlow<PagingState> get() = paginationStateFlow
    val errorText get() = _errorMessage
    /**
     * Reads the companion's isLoadingState, one value shared by every ShortVideoViewModel.
     */
    val loadingState get() = isLoadingState

    /**
     * The feed's loads as its screens ask for them: page 0 (pull to refresh) reloads from page 1
     * and replaces the list; another page is appended, with the loading state shown on the first
     * composition only.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadVideoPage(page: Int, isInitialComposition: Boolean, vipState: VipState) {
        // loadVideoPage(2, true, …) passes showLoading = true, yet loadShortVideoList sets Loading
        // only for page 1 or a refresh, so the list stays visible; page 0 or below refreshes
        // without Loading.
        if (page <= 0) refresh(vipState)
        else loadShortVideoList(page = page, showLoading = isInitialComposition || page == 1, playFile = null)
    }

    @Suppress("UNUSED_PARAMETER")
    fun refresh(vipState: VipState) = loadShortVideoList(page = 1, showLoading = false, refresh = true, playFile = null)

    @Suppress("UNUSED_PARAMETER")
    fun loadMore(vipState: VipState) = loadNextPage(null)

    /** Asks for the next page once the reel is within three videos of the list's end. */
    fun checkNeedLoadMore(page: Int, vipState: VipState) {
        // With 10 videos, page index 7 or more calls loadMore; loadNextPage then drops the call if
        // no more pages exist or a load is running.
        if (page >= _videoListState.value.size - 3) loadMore(vipState)
    }

    /**
     * 切换收藏状态并更新收藏计数
     */
    fun toggleCollect(video: Video) {
        val collected = video.isCollected()
        video.collectedState.value = !collected
        val count = video.collectCount()
        // With 5 favourites, an uncollected video becomes collected with a count of 6; collected
        // again, it goes back to 5.
        video.collectCountState.value = if (!collected) count + 1L else count - 1L
    }

    /**
     * The side rail's favourite tap: one toggle at a time (SetFavouriteEffect frees the next);
     * the icon and count flip at once, then the server is told.
     */
    fun toggleFavourite(video: Video) {
        if (initialized.compareAndSet(false, true)) {
            val setFavourite = !video.isFavourite()
            // setFavourite is read before toggleCollect changes the Video's state, so it holds the
            // target value sent to the server.
            toggleCollect(video)
            viewModelScope.launch {
                SetFavouriteEffect(video.id, setFavourite, this@ShortVideoViewModel, {
                    if (video.isFavourite()) selectedIds.add(video.id) else selectedIds.remove(video.id)
                }, video)
            }
        }
    }

    /**
     * 短视频评论
     */
    fun addComment(content: String, videoId: Long) {
        // Only an empty string is rejected; content made of spaces is still sent.
        if (content.isEmpty()) {
            ToastUtil.showDefault("输入内容不能为空")
            return
        }

        viewModelScope.launch {
            addCommentCoroutine(videoId, content)
        }
    }

    /**
     * 加载下一页
     */
    fun loadNextPage(playFile: PlayFile?) {
        val pagination = _paginationState.value
        // 还有更多数据并且不在加载中，就触发加载
        if (pagination.hasMore && !pagination.isLoading) {
            // With lastPage 3, page 4 is requested and, on success, becomes lastPage.
            val nextPage = pagination.lastPage + 1
            loadShortVideoList(page = nextPage, showLoading = false, playFile = playFile)
        }
    }

    /**
     * 加载上一页
     */
    fun loadPreviousPage(playFile: PlayFile?) {
        val page = _paginationState.value
        AppHolder.logD("ShortVideoViewModel", "loadPreviousShortVideoList: $page")
        // Steps back only while firstPage is above 1: with firstPage 3, page 2 is loaded and
        // prepended, and success lowers firstPage to 2.
        if (page.lastPage >= page.firstPage && page.firstPage > 1) {
            // 防止重复请求
            if (page.isLoading) return
            loadShortVideoList(page = page.firstPage - 1, prepend = true, showLoading = false, playFile = playFile)
        }
    }

    fun toggleLike(video: Video, callback: ActionCallback?) {
        if (requestInFlight.compareAndSet(false, true)) {
            // 立即更新UI显示
            toggleFollow(video)
            viewModelScope.launch {
                try {
                    // finally clears the gate even when the request throws or the scope is
                    // cancelled, so later taps are not blocked.
                    setShortVideoLikeCoroutine(video, this@ShortVideoViewModel, callback?.let { it::invoke })
                } finally {
                    requestInFlight.set(false)
                }
            }
        }
    }

    /** A double tap's like (DoubleLikeClick): a video not yet liked is liked as the like button does; a liked one stays liked. */
    fun reportFollow(video: Video, callback: ActionCallback?) {
        if (!video.isLiked()) toggleLike(video, callback)
    }

    fun toggleFollow(video: Video) {
        // 切换点赞状态
        video.likedState.value = !video.isLiked()

        // 更新点赞计数
        if (video.isLiked()) {
            // Reached after the flip, so a newly liked video gains one.
            video.likeCountState.value++
        } else {
            // An unlike never takes the count below zero.
            if (video.likeCountState.value > 0) video.likeCountState.value--
        }
    }

    companion object FirstLoadChecker {

        /**
         * Created on the first isFirstLoaded call and then shared by all callers.
         */
        private val firstLoadCache by lazy { FirstLoadCache() }

        // 检查是否已完成首次加载
        fun isFirstLoaded(type: Int, homeRecommendName: String): Boolean {
            // Type 2 with the name hot gives the key first_load_2_hot.
            val key = "first_load_${type}_${homeRecommendName}"
            val cache = firstLoadCache.snapshot()
            val hasLoaded = synchronized(cache) {
                // A key that is absent counts as not yet loaded.
                cache.entries[key]?.value ?: false
            }
            Log.d("ShortVideoViewModel", "检查首次加载状态 - Key: $key, hasLoaded: $hasLoaded")
            return hasLoaded
        }

        val isLoadingState = mutableStateOf(false)
    }

    class Factory(
        private val listType: ShortViewListType,
        private val type: Int
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; every request gets a ShortVideoViewModel built from this
            // factory's listType and type, cast to T.
            return ShortVideoViewModel(listType, type) as T
        }
    }
}
