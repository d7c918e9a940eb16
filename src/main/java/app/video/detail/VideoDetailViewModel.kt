/*
 * Holds the state of one video detail page: the shown id, its loaded detail, a recommendation
 * pager, hot searches, favourite and purchase status, and a VideoPlayerState. switchVideo drives
 * it: it resets the player state and pager, then launches separate coroutines for the play count,
 * detail, hot searches and watch history. A loaded detail lands in playerState, and the pager
 * reads its category ids from there. Purchase and refresh results reach the player through
 * changePlayInfo.
 */
package app.video.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import app.api.continuation.PostRepository
import app.api.continuation.UserSessionApi
import app.api.continuation.VideoRepository
import app.compose.layout.SessionTimer
import app.compose3.PageWrapper
import app.crypto.AppLogger
import app.crypto.Result
import app.crypto.ToastUtil
import app.video.state.AppLog
import app.video.state.VideoPlayerState
import com.video.api.param.VideoRecommendationListParam
import com.video.bean.SearchHotSearchItem
import com.video.bean.CommonList
import com.video.bean.Video
import com.video.business.videoDetail.PlayInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@UnstableApi
class VideoDetailViewModel : ViewModel() {
    // 视频ID，初始为 0，后续通过 switchVideo 设置
    var videoId = 0L

    // 当前播放的视频
    var currentVideo: Video? = null

    // 热门搜索列表
    val hotSearchItems = mutableStateListOf<SearchHotSearchItem>()

    // 收藏状态
    val favourite = mutableStateOf(false)

    // 加载状态
    var loading by mutableStateOf(false)
        private set

    // 播放器状态，绑定 VideoPlayerState
    var videoState by mutableStateOf(VideoPlayerState())
        private set


    /**
     * Starts at Result.Init and becomes Success only when switchVideo's detail request succeeds; a
     * failure is handed to a_2.f together with this flow.
     */
    val playerState = MutableStateFlow<Result<Video>>(Result.Init)
    val recommendationPager = object : PageWrapper<Video>(
        viewModelScope,
        false,
        12,
        50
    ) {
        override suspend fun fetchPage(page: Int, limit: Int): CommonList<Video> {
            val state = playerState.value
            // Until the detail has loaded, categoryIds is null, so early pages are requested with
            // only videoId to relate them.
            val categoryIds = if (state is Result.Success) state.data?.categoryIds else null
            val videoParam = VideoRecommendationListParam(
                page,
                limit,
                1,
                categoryIds,
                1,
                1,
                videoId
            )
            // getOrThrow turns a failed request into an exception thrown out of fetchPage, so
            // PageWrapper receives the failure.
            return VideoRepository.getVideoList(videoParam).getOrThrow()
        }
    }

    /** The page's loading dialog (StateDialog): the purchase status text while a purchase runs. */
    val dialogState = mutableStateOf<String?>(null)

    // 购买状态，绑定提示文本
    var purchaseStatus by dialogState
        private set

    // 更换播放地址
    fun changePlayInfo(
        playInfo: PlayInfo?,
        v: Video,
        videoState: VideoPlayerState
    ) {
        AppLogger.log("Player", "changePlayInfo playInfo=$playInfo")
        // A null playInfo changes nothing, so the current source keeps playing.
        if (playInfo != null) {
            videoState.lastTryFinalSource = false
            v.playInfoState.value = playInfo
            v.playInfo = playInfo
            // mediaSource is written last, after the Video already holds the new play info.
            videoState.mediaSource.value = playInfo
        }
    }

    fun purchaseVideo(v: Video, videoState: VideoPlayerState) {
        // purchaseStatus is backed by dialogState, so setting text here opens the dialog; both
        // result branches set it back to null to close it.
        purchaseStatus = "购买中"
        viewModelScope.launch {
            val result = PostRepository.purchaseVideo(videoId)
            if (result.isSuccess) {
                val data = result.getOrThrow()
                purchaseStatus = null
                ToastUtil.showDefault("购买成功")
                // 更换播放地址
                data.videoVOList.firstOrNull()?.playInfo?.let {
                    // Marked purchased only when the first returned video carries play info;
                    // otherwise purchaseState and the player are left as they were.
                    v.purchaseState.value = 1
                    changePlayInfo(
                        it, v, videoState

                    )
                }
                // 刷新当前用户信息
                UserSessionApi.getCurrentUser()

            } else {
                purchaseStatus = null
                ToastUtil.showDefault(result.exceptionOrNull()?.message)
            }
        }
    }


    /** Fetches the detail again and plays its play info (after the preview-end panel's unlock). */
    fun refreshPlayInfo(v: Video, videoState: VideoPlayerState) {
        viewModelScope.launch {
            // A failed request is dropped silently, leaving the current source and purchase state
            // unchanged.
            VideoRepository.getVideoDetail(v.id).onSuccess {
                v.purchaseState.value = it.purchaseState.value
                changePlayInfo(it.playInfo, v, videoState)
            }
        }
    }

    fun switchVideo(newId: Long) {
        // Asking for the id already shown returns early, so playback and loaded data are not
        // reset.
        if (newId == videoId) return
        AppLog.logEntries.clear()
        recommendationPager.reset()

        videoId = newId
        currentVideo = null
        val videoState = this.videoState
        // Clears position, progress and seek data from the previous video before the new detail
        // arrives.
        videoState.position.value = 0L
        videoState.duration.value = 0L
        videoState.progress.value = 0f
        videoState.bufferedProgress.value = 0f
        videoState.seekRanges.value = emptyList()
        videoState.pendingCallbacks.clear()
        videoState.dragging.value = false
        videoState.hapticEnabled.value = false
        videoState.autoPlay.value = true
        videoState.playRequested = true
        videoState.lastTryFinalSource = false
        videoState.bufferingCount = 0
        videoState.prepared.value = false
        // Stopping and clearing media items keeps the old video from playing while the new detail
        // loads.
        this.videoState.player.stop()
        this.videoState.player.clearMediaItems()
        viewModelScope.launch {
            UserSessionApi.addPlayCount(videoId)
        }
        viewModelScope.launch {
            VideoRepository.getVideoDetail(videoId).onSuccess {
                currentVideo = it
                // currentVideo and playerState are set only on success.
                playerState.value = Result.Success(it)
            }.onFailure { androidx.media3.extractor.a_2.f(it, playerState, null) }
        }
        viewModelScope.launch {
            VideoRepository.getHotSearchList().onSuccess {
                // Clear followed by addAll replaces the list, so repeated loads do not add
                // duplicates.
                hotSearchItems.clear()
                hotSearchItems.addAll(it)
            }
        }
        // 记录观看历史，在 SessionTimer 的作用域中执行
        val watchedId = videoId
        // watchedId is captured before launch so this coroutine records this id even if videoId
        // changes before it runs.
        SessionTimer.viewModelScope.launch {
            SessionTimer.addWatchHistory(watchedId)
        }
    }

    /** Loads the detail of the current id again (the page's retry). */
    fun loadVideoDetail() {
        viewModelScope.launch { LoadVideoDetailAction(this@VideoDetailViewModel)() }
    }

    /** The player fills the screen (landscape). */
    fun isFullScreen(): Boolean = videoState.landscape.value

    /** The page is in picture-in-picture: the activity keeps that in favourite. */
    fun isInPipMode(): Boolean = favourite.value

    /**
     * Reads the view model's favourite flag, not the Video's favouriteState that toggleFavourite
     * updates.
     */
    fun isFavourite(): Boolean = favourite.value

    fun toggleFavourite(v: Video) {
        viewModelScope.launch {
            // The requested state is the opposite of v's current state; v is flipped only after
            // the request succeeds.
            val newState = !v.isFavourite()
            val result = VideoRepository.setVideoFavourite(videoId = videoId, state = newState)
            if (result.isSuccess) {
                v.favouriteState.value = !v.isFavourite()
                // For example, a count of 10 on a video that was not a favourite becomes 11 once
                // it is marked favourite.
                v.favouriteCountState.value = if (v.isFavourite()) v.favouriteCount() + 1L else v.favouriteCount() - 1L

            }

        }
    }
}
