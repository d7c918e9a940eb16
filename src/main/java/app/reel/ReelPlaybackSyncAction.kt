/*
 * Re-issues play for the vertical pager's current video once the horizontal controller reports its
 * page settled. autoPlay is set when the video was paused before or has already been played, and
 * canPlay comes from the limiter's decision.
 */
package app.reel

import app.functions.AppHolder
import app.player.VipState
import androidx.compose.foundation.pager.PagerState
import com.video.bean.Video
import shortvideo.ui.HorizontalState

class ReelPlaybackSyncAction(
    private val controller: HorizontalState,
    private val videos: List<Video>,
    private val pagerState: PagerState,
    private val watchedMap: MutableMap<Long, Boolean>,
    private val playedIds: LinkedHashSet<Long>,
    private val reelPlayer: VipState,
    private val limiter: DailyVideoLimitManager
) {
    /**
     * Does nothing when the horizontal page is not settled or the current page has no video in the
     * list.
     */
    suspend operator fun invoke() {
        // 检查水平方向页面是否已稳定
        if (controller.isPageSettledCheap) {
            // 获取当前垂直页面索引对应的视频
            videos.getOrNull(pagerState.currentPage)?.let { video ->
                // 获取当前视频是否已经暂停过
                val hasPause = watchedMap.getOrDefault(video.videoId(), false)
                // 获取当前视频是否已经播放过
                val isPlayedPre = video.videoId() in playedIds
                AppHolder.log(
                    "OptimizedVideoPlayerVM",
                    "水平:${controller.currentPage} hasPause:$hasPause isPlayedPre:$isPlayedPre"
                )
                // canPlayVideo can write storage here: on the first call of a new day it clears
                // the watched list and republishes the limit state.
                reelPlayer.play(
                    pageIndex = pagerState.currentPage,
                    videoId = video.videoId(),
                    firstShow = false,
                    initialPlayWhenReady = video.url,
                    autoPlay = hasPause || isPlayedPre,
                    horizontalPage = controller.horizontalPage,
                    allowProgressFallback = true,
                    canPlay = limiter.canPlayVideo(video)
                )

                AppHolder.log("OptimizedVideoPlayerVM", "----------------------------------------")
            }
        }
    }
}
