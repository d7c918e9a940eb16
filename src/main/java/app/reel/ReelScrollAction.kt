/*
 * Whenever the vertical pager's current and target pages differ, tells the player about the video
 * one page past the target, in the direction of travel.
 */
package app.reel

import androidx.compose.runtime.snapshotFlow
import app.player.VipState
import androidx.compose.foundation.pager.PagerState
import com.video.bean.Video
import kotlinx.coroutines.flow.distinctUntilChanged
import shortvideo.ui.HorizontalState

class ReelScrollAction(
    private val pagerState: PagerState,
    private val videos: List<Video>,
    private val reelPlayer: VipState,
    private val horizontalState: HorizontalState,
    private val limiter: DailyVideoLimitManager
) {
    /**
     * Collection suspends until the calling coroutine is cancelled, and equal consecutive pairs
     * are skipped.
     */
    suspend operator fun invoke() {
        snapshotFlow { pagerState.currentPage to pagerState.targetPage }
            .distinctUntilChanged()
            .collect { (oldPage, newPage) ->
                val d = newPage - oldPage
                if (d != 0) {
                    // 沿滑动方向取下一个页面的视频
                    val actualDirection = newPage + d
                    videos.getOrNull(actualDirection)?.let { video ->
                        reelPlayer.onScrolled(
                            page = actualDirection,
                            videoId = video.videoId(),
                            videoUrl = video.url,
                            horizontalPage = horizontalState.horizontalPage,
                            canPlay = isDailyLimited(limiter, video)
                        )
                    }
                }
            }
    }
}
