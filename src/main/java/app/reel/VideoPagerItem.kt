/*
 * Renders one page of a vertical video pager. It looks up the page's video, gets or creates its
 * PlayerState in playerManager.players, and derives whether the page is current and settled. From
 * that it builds remembered callback objects and hands everything to VideoPage. Overlay, bottom
 * content, marked badge, tap effect, footer and info effect are then stacked over the page.
 * Constructor fields hold state shared by every page, and renderPage reads them on each
 * recomposition.
 */
package app.reel

import action.LambdaGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.w_2
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import config.PageStateCalculation
import config.PlaybackConfig
import config.ProgressViewModel
import app.ui.layout.c0_2
import p1.q_2
import page.VideoPage
import player.PlayerManager
import player.PlayerState
import state.currentViewModel
import widget.LoadingFooter
import androidx.compose.runtime.*

class VideoPagerItem(
    val videos: MutableState<List<Video>>,
    val playerManager: PlayerManager,
    val reelState: MutableState<Float>,
    val pagerState: PagerState,
    val playbackConfig: PlaybackConfig,
    val statusMap: q_2<Long, Boolean>,
    val controller: ReelController,
    val controllerCallbacks: ReelController.Callbacks,
    val onVideoEvent: (Video, Int) -> Unit,
    val isDragging: MutableState<Boolean>,
    val onProgressChange: (Float, Video, Int) -> Unit,
    val watchedMap: LinkedHashSet<Long>,
    val showOverlay: MutableState<Boolean>,
    val overlayContent: @Composable BoxScope.(PlayerState, Video, Int) -> Unit,
    val bottomContent: @Composable BoxScope.(Video) -> Unit,
    val viewModel: ShortVideoViewModel,
    val videoList: List<Video>,
    val hasMore: Boolean,
    val infoState: State<Boolean>
) {
    @Composable
    fun renderPage(pagerScope: c0_2, page: Int) {
        // page must be a valid index into videos.value, or this lookup throws.
        val video = videos.value[page]
        // A change to the id or flagState value recreates everything inside this block, discarding
        // the remembered tap state and callbacks.
        key(video.id, video.flagState.value) {
            // The page's player is created on first use and reused afterwards
            val playerState = playerManager.players.getOrPut(video.id) {
                PlayerState(playerManager.settings.value)
            }
            // Reading isReady.value here makes the page recompose when readiness changes.
            val isReady = playerState.isReady.value
            PlayerBinding(playerState, reelState, page, pagerState)
            val currentPage = pagerState.k()
            // The derived visibility state is rebuilt whenever pagerState.k() yields a new value.
            val pageVisibility = remember(currentPage) {
                derivedStateOf(PageStateCalculation(page, 2, pagerState))
            }
            val scope = rememberCoroutineScope()
            val tapEffect = remember {
                // The initial tap state is an unspecified offset, false and 0.0f. The same holder
                // is shared by the double-tap handler and TapEffectLayer.
                mutableStateOf(Triple(Offset.Unspecified, false, 0.0f))
            }
            Box(modifier = Modifier.fillMaxSize()) {
                val keepScreenOn = playbackConfig.keepScreenOn
                // This cast throws if the current view model is not a ProgressViewModel.
                val progressViewModel = currentViewModel() as ProgressViewModel
                // A missing entry counts as unmarked, because only an explicit true passes the
                // check.
                val isMarked = statusMap[video.id] == true
                val isActive = playbackConfig.enabled && pageVisibility.value.isCurrent
                // The screen flag is driven only for the active page with keepScreenOn set and a
                // player attached. It receives true while the play-pause state is not showing
                // play.
                if (isActive && playbackConfig.keepScreenOn) {
                    val player = playerState.player
                    if (player != null) {
                        w_2.g(!rememberPlayPauseButtonState(player).showPlay)
                    }
                }
                // The page counts as showing only once its player is ready and the pager has
                // settled on it.
                val isShowing = isReady && pageVisibility.value.isSettled
                // Each remembered callback object is recreated only when one of its listed keys
                // changes. Otherwise the same instance reaches VideoPage across recompositions.
                val onClick = remember(controller, controllerCallbacks, statusMap, video, onVideoEvent, page) {
                    PageClickAction(statusMap, video, controller, controllerCallbacks, onVideoEvent, page)
                }
                val onDoubleTap = remember(scope) {
                    LambdaGroup(scope, 8, tapEffect)
                }
                val onProgress = remember(isDragging, onProgressChange, page, progressViewModel) {
                    androidx.compose.foundation.lazy.layout.c0_2(isDragging, onProgressChange, page, progressViewModel)
                }
                // With no keys, this instance lives as long as the surrounding key block.
                val onGesture = remember { PageActionCallback() }
                val onVisible = remember(video, playerState, playbackConfig, statusMap, watchedMap) {
                    PageVisibleAction(video, playerState, playbackConfig, statusMap, watchedMap)
                }
                val onPlay = remember(playerManager, video, pagerState, page, playbackConfig, controller) {
                    PagePlayAction(playerManager, video, pagerState, page, playbackConfig, controller)
                }
                VideoPage(
                    video,
                    page,
                    pagerState,
                    playerState,
                    isShowing,
                    isActive,
                    onClick,
                    onDoubleTap,
                    onProgress,
                    onGesture,
                    Modifier.fillMaxSize(),
                    keepScreenOn,
                    isMarked,
                    null,
                    onVisible,
                    onPlay,
                    null,
                    isReady
                )
                // The overlay needs three things at once: this page equals pagerState.q(),
                // showOverlay is on, and the page is active.
                if (page == pagerState.q() && showOverlay.value && isActive) {
                    overlayContent(playerState, video, page)
                }
                // Box draws later children above earlier ones, so these layers sit on top of
                // VideoPage.
                bottomContent(video)
                MarkedIndicator(isMarked)
                TapEffectLayer(tapEffect, video, viewModel)
                // Footer shown on the last page while more videos can be loaded
                if (page == videoList.size - 1 && hasMore) {
                    LoadingFooter(null)
                }
                VideoInfoEffect(video, infoState)
            }
        }
    }
}
