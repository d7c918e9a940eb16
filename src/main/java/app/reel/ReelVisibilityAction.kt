/*
 * Starts playback for a vertical page once it has come to rest while the screen is resumed.
 * Autoplay is decided from the autoPlay flag and the played set, and the stored pause flag is
 * cleared when autoplay is off on a settled horizontal page.
 */
package app.reel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import app.player.VipState
import androidx.compose.foundation.pager.PagerState
import com.video.bean.Video
import kotlinx.coroutines.flow.distinctUntilChanged
import shortvideo.ui.HorizontalState

class ReelVisibilityAction(
    private val pagerState: PagerState,
    private val visibleState: MutableState<Lifecycle.State>,
    private val videos: List<Video>,
    private val playedIds: LinkedHashSet<Long>,
    private val reelPlayer: VipState,
    private val controller: HorizontalState,
    private val autoPlay: Boolean,
    private val watchedMap: MutableMap<Long, Boolean>,
    private val limiter: DailyVideoLimitManager
) {
    suspend operator fun invoke() {
        // 转换并过滤 PagerState 的状态流
        snapshotFlow { Triple(pagerState.currentPage, pagerState.settledPage, pagerState.isScrollInProgress) }
            .distinctUntilChanged()
            .collect { (oldPage, newPage, isScrollInProgress) ->
                // 只有当页面停止滚动且处于可见状态才处理
                if (!isScrollInProgress && oldPage == newPage && visibleState.value == Lifecycle.State.RESUMED) {
                    videos.getOrNull(newPage)?.let { video ->
                        val isPlayedPre = video.videoId() in playedIds
                        reelPlayer.lastActionTime = System.currentTimeMillis()
                        val settled = controller.isPageSettledCheap
                        // With autoPlay false this is always true; with autoPlay true it is true
                        // only for a video already in playedIds.
                        val canAutoPlay = !autoPlay || isPlayedPre
                        // 如果页面稳定且不允许自动播放，清除暂停状态
                        if (settled && !canAutoPlay) {
                            // Removing the entry makes ReelPlaybackSyncAction read hasPause as
                            // false for this video.
                            watchedMap.remove(video.videoId())
                        }
                        reelPlayer.play(
                            pageIndex = newPage,
                            videoId = video.videoId(),
                            firstShow = true,
                            initialPlayWhenReady = video.url,
                            autoPlay = canAutoPlay,
                            horizontalPage = controller.horizontalPage,
                            allowProgressFallback = settled,
                            canPlay = limiter.canPlayVideo(video)
                        )
                    }
                }
            }
    }
}
