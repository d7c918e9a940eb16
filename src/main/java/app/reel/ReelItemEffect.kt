/*
 * Per-page composable that sets the floating-control state for one reel page. VIP videos hide the
 * controls. Once the page has settled, videos blocked by the daily limit also hide them. Playable
 * ones show the controls and set loading from the scroll state. On the settled page while idle,
 * they also install seek handlers bound to this page's video, player and shared counters.
 */
package app.reel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.video.bean.Video
import shortvideo.ui.HorizontalState
import shortvideo.ui.ShortVideoFloatingControlViewModel
import app.player.PlayerHolder
import app.player.VipState
import java.util.LinkedHashSet

class ReelItemEffect(
    private val stateHolder: ShortVideoFloatingControlViewModel,
    private val config: HorizontalState,
    private val pageCallbacks: DailyVideoLimitManager,
    private val videos: List<Video>,
    private val pagerState: PagerState,
    private val hasTriggeredPlay: MutableState<Boolean>,
    private val isTimerActive: MutableState<Boolean>,
    private val seenVideoIds: LinkedHashSet<Long>,
    private val vipState: VipState,
    private val progress: MutableState<Float>,
    private val lastTapTime: MutableState<Long>,
    private val lastLikeTime: MutableState<Long>
) {

    @Composable
    operator fun BoxScope.invoke(playerHolder: PlayerHolder, video: Video, index: Int) {
        if (video.isVip()) {
            stateHolder.setControlsVisible(false)
        } else if (config.isPageSettled) {
            if (!pageCallbacks.canPlayVideo(video)) {
                stateHolder.controlsVisible.value = false
            } else {
                // Show floating controls when page is settled

                stateHolder.controlsVisible.value = true

                // Loading follows scrolling, except on the last item when the offset fraction is
                // zero or positive. For example, at index 4 of a 5-item list, dragging past the
                // end does not show loading.
                stateHolder.loading.value = when {
                    videos.size - 1 == index && pagerState.currentPageOffsetFraction >= 0 -> false
                    else -> pagerState.isScrollInProgress
                }

                // While scrolling, fullscreen is restored from hasTriggeredPlay, which the settled
                // page recorded below, so a swipe keeps the fullscreen setting.
                if (pagerState.isScrollInProgress) {
                    stateHolder.fullscreen.value = hasTriggeredPlay.value
                }

                // Wire the seek callbacks only for the settled page while not scrolling
                if (!pagerState.isScrollInProgress && pagerState.settledPage == index) {
                    // Records fullscreen here so the scrolling branch above can restore it.
                    hasTriggeredPlay.value = stateHolder.fullscreen.value
                    // The handlers are single shared fields and several pages can compose in one
                    // pass, so without the index check the last page composed would own them.
                    stateHolder.onSeekChanged = {
                        stateHolder.progress.value = it
                    }
                    stateHolder.onSeekFinished = SeekFinishedHandler(
                        progress, video, playerHolder, seenVideoIds, vipState, pageCallbacks,
                        isTimerActive, index, pagerState, lastTapTime, lastLikeTime
                    )
                }
            }
        }
    }
}
