/*
 * Draws one page of the media preview pager. For video media it resolves the item details and
 * tracks whether this page is current. Only then does it build a player seeded from the media's
 * saved position and progress, and the player writes those values back on release. A showPlay
 * flag, shared with BuyView, opens the charge dialog, and the dialog's confirm path pauses
 * playback before calling onBuyPostVideo. Media without a video yield only the empty outer box.
 */
package app.post.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import com.video.bean.Post
import com.video.bean.PostVideoItem
import app.video.detail.showChargeDialog
import app.predicate.PostMedia
import app.video.state.VideoPlayer
import app.video.state.VideoPlayerState
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun PreviewPagerItem(media: PostMedia, pagerState: PagerState, isVisible: Boolean, index: Int,
                     findVideoDetail: (item: PostVideoItem) -> PostVideoItem, post: Post?, onBuyPostVideo: (item: PostVideoItem, isBuyingPackage: Boolean) -> Unit) {
    val context = LocalContext.current

    Box(modifier = u1_2.n(b_2.s(b_2.e(Modifier, 1.0f)), RectangleShape)) {
        val showPlay = remember { mutableStateOf(false) }
        // Starts false, so until the effect runs the page shows only its black background.
        val isCurrentPage = remember { mutableStateOf(false) }
        val video = media.video
        if (video != null) {
            // Runs on every recomposition, and its result supplies both the play info and the
            // charge amount.
            val videoItem = findVideoDetail(video)

            // tracks whether this page is the pager's current page
            LaunchedEffect(pagerState.currentPage, isVisible) {
                PageSelectionEffect(isCurrentPage, pagerState, index)
            }

            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)) {
                if (isCurrentPage.value) {
                    // Remembered without keys, so this state lives only while the page stays
                    // current. Leaving the page drops this branch, and the next visit builds a
                    // fresh state from the saved values.
                    val videoState = remember {
                        VideoPlayerState(videoItem.playInfo)
                            .apply {
                                position.value = video.seekPosition
                                progress.value = video.process
                            }
                    }

                    // Keyed on the state object, so it logs once per newly built player.
                    LaunchedEffect(videoState) {
                        VideoStateLogEffect(videoState)
                    }

                    // keeps the screen on while the video is playing
                    val playing = !rememberPlayPauseButtonState(videoState.player).showPlay

                    // When isVisible is true, auto-hide and gestures are off. onRelease stores
                    // position and progress back into media.video for the next state to read.
                    VideoPlayer(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black),
                        videoState = videoState,
                        autoPlay = false,
                        autoHide = !isVisible,
                        enableGestures = !isVisible,
                        keepScreenOn = playing,
                        onRelease = {
                            media.video?.seekPosition = videoState.position.value
                            media.video?.process = videoState.progress.value
                        }
                    )

                    if (showPlay.value) {
                        showChargeDialog(videoItem.chargeAmount.toString(), showPlay, { showPlay.value = false }) { choice: Int ->
                            // 1: the membership choice of the charge dialog; 0: buy with gold.
                            val isBuyingPackage = choice == 1
                            // Hides the dialog and pauses before the caller takes over the
                            // purchase.
                            showPlay.value = false
                            videoState.pausePlayback()
                            onBuyPostVideo(videoItem, isBuyingPackage)
                        }
                    }
                }
            }

            // Drawn after the player box, so it sits above it.
            if (isVisible) {
                BuyView(showPlay, videoItem)
            }
        }
    }
}
