/*
 * Builds the video player's control overlay in Compose, reading its flags from VideoPlayerState so
 * that changes there recompose the controls. Nothing is drawn unless autoPlay is set, and
 * hapticEnabled hides the back button, the top-end row and the bottom bar, leaving only the lock
 * icons. Most taps and every slider event run through handleUserInteraction, and the actions
 * themselves live in helper functions that take the state and often the context. During a scrub,
 * local drag state replaces the player's progress in the slider and time text until the drag ends
 * and a seek is issued.
 */
@file:JvmName("VideoControlsKt")

package app.player.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import app.R
import app.compose3.ResImage as DrawableIcon
import app.compose3.noRippleClickable as clickableNoRipple
import app.theme.ChannelScreen
import app.crypto.formatDuration as formatTime
import app.video.state.VideoPlayerState
import app.video.ui.VideoTopBar

/**
 * The showFullscreen, showLock, showRotation and showTopBar flags only decide whether those
 * controls are composed. handleUserInteraction receives each control action as a lambda, rather
 * than the action running in place.
 */
@Composable
fun ControlsOverlay(
    modifier: Modifier = Modifier.fillMaxSize(),
    videoState: VideoPlayerState,
    showFullscreen: Boolean,
    showLock: Boolean,
    showRotation: Boolean,
    showTopBar: Boolean,
    onBack: () -> Unit,
    handleUserInteraction: (() -> Unit) -> Unit
) {
    // Captured once here and passed to the back, positioning, lock and rotation helpers.
    val context = LocalContext.current

    // ── Local states ──
    val volumeToggleState = remember { mutableStateOf(false) }
    // Set by every slider callback and cleared only by the drag-end callback; while true,
    // dragProgress replaces the player's progress and position on screen.
    var isDragging by remember { mutableStateOf(false) }
    // Last dragged fraction; it is not reset when a drag ends, because the seek reads it.
    var dragProgress by remember { mutableStateOf(0f) }

    // ── Back handling ──
    BackHandler(enabled = videoState.hapticEnabled.value || videoState.controlsVisible.value) {
        // This handler takes back presses only while hapticEnabled or controlsVisible is true;
        // otherwise it is inactive.
        onBackPressed(context, videoState)
    }

    // ── Layout ──
    Box(modifier = modifier.onGloballyPositioned { coordinates ->
        onControlsPositioned(context, videoState, coordinates)
    }) {
        // With autoPlay false the Box has no children, but it is still positioned and reported
        // through onControlsPositioned.
        if (videoState.autoPlay.value) {
            // ── Top bar ──
            if (videoState.controlsVisible.value && !videoState.hapticEnabled.value) {
                Image(
                    painter = painterResource(R.drawable.ic_topbar_back_shadow),
                    contentDescription = "Back",
                    modifier = Modifier.align(Alignment.TopStart).padding(start = 7.dp, top = 3.dp)
                        .size(30.dp).clickableNoRipple { videoState.onBack() }
                        .padding(3.dp),
                )
            }
            // The start-side lock icon appears only while hapticEnabled is set and controlsLocked
            // is not. The end-side icon is always present and switches between the unlock and lock
            // images according to hapticEnabled.
            if (showLock) {
                if (videoState.hapticEnabled.value && !videoState.controlsLocked.value) {
                    DrawableIcon(
                        Modifier.align(Alignment.CenterStart).padding(start = 21.dp)
                            .size(40.dp)
                            .clickable { handleUserInteraction { onLockedClick(videoState, context) } },
                        R.drawable.ic_video_lock
                    )
                }
                DrawableIcon(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 21.dp)
                        .size(40.dp)
                        .clickableNoRipple { handleUserInteraction { onUnLockClick(videoState, context) } },
                    if (!videoState.hapticEnabled.value) R.drawable.ic_video_unlock else R.drawable.ic_video_lock
                )
            }
            // The top-end row and the bottom bar are composed only while hapticEnabled is false.
            if (!videoState.hapticEnabled.value) {
                Row(
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    if (showTopBar) {
                        VideoTopBar(videoState, onBack)
                    }
                    if (showRotation) {
                        Image(
                            painter = painterResource(R.drawable.icon_change_orientation),
                            contentDescription = "Change orientation",
                            modifier = Modifier.padding(top = 6.dp, end = 10.dp)
                                .size(24.dp)
                                .clickableNoRipple {
                                    handleUserInteraction { onRotationToggle(videoState, context) }
                                },
                        )
                    }
                }
                // Remembered against videoState.player; its showPlay picks the pause or play
                // image.
                val playPauseButtonState: PlayPauseButtonState =
                    rememberPlayPauseButtonState(videoState.player)
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 7.dp)
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // ── Play/Pause ──
                    Image(
                        painter = painterResource(
                            if (!playPauseButtonState.showPlay)
                                R.drawable.ic_video_pause else R.drawable.ic_video_play
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .size(24.dp)
                            .clickableNoRipple {
                                // The click helper receives the same button state that picked the
                                // icon, so both see one showPlay value.
                                handleUserInteraction { onPlayPauseButtonClicked(playPauseButtonState, videoState) }
                            }
                            .padding(4.dp),
                        contentScale = ContentScale.Fit
                    )
                    // ── Seek Slider ──
                    Spacer(modifier = Modifier.width(10.dp))
                    // The three lambdas drive the local drag state. The first stores a fraction
                    // and marks dragging, the second only marks dragging, and the third ends the
                    // drag and seeks.
                    ProgressSlider(
                        Modifier.weight(1f).height(28.dp),
                        if (isDragging) dragProgress else videoState.progress.value,
                        videoState.bufferedProgress.value,
                        videoState.seekRanges.value,
                        { progress ->
                            handleUserInteraction {
                                // Both are set together, so the slider and the time text switch to
                                // the dragged value in the same recomposition.
                                dragProgress = progress
                                isDragging = true
                            }
                        },
                        { handleUserInteraction { isDragging = true } },
                        {
                            handleUserInteraction {
                                // Clearing the flag returns the display to the player's own
                                // progress, and dragProgress still holds the last dragged fraction
                                // for the seek below.
                                isDragging = false
                                // Seek to final dragged position
                                seekTo(videoState.player, videoState.duration.value, dragProgress)
                            }
                        }
                    )

                    Spacer(modifier = Modifier.width(14.dp))

                    // ── Time text ──
                    val currentTime = formatTime(
                        if (isDragging) (dragProgress * videoState.duration.value).toLong()
                        else videoState.position.value
                    )
                    // Example: dragging at 0.25 with duration 200000 shows formatTime(50000) on
                    // the left. A non-empty durationText is shown as it is, instead of formatting
                    // duration.
                    val totalTime = if (videoState.durationText.value.isEmpty())
                        formatTime(videoState.duration.value) else videoState.durationText.value
                    Text(
                        text = "$currentTime/$totalTime",
                        style = ChannelScreen.getDefaultTheme().captionStyle.copy(
                            fontSize = 9.sp,
                            letterSpacing = 0.45.sp,
                            lineHeight = 18.sp
                        )
                    )

                    // ── Volume Toggle ──
                    DrawableIcon(
                        Modifier
                            .padding(start = 5.dp)
                            .padding(end = if (!videoState.controlsLocked.value) 20.dp else 10.dp)
                            .size(24.dp)
                            .clickableNoRipple {
                                // The icon reads player.volume directly and shows the on image for
                                // any volume above 0. volumeToggleState is handed to the helper
                                // along with the video state.
                                handleUserInteraction { onScreenMuteToggle(videoState, volumeToggleState) }
                            },
                        if (videoState.player.volume > 0f)
                            R.drawable.icon_vol_on else R.drawable.icon_vol_off
                    )

                    // This image is chosen by controlsVisible, not by a separate fullscreen flag.
                    // Here and on the volume icon, the end padding shrinks from 20dp to 10dp while
                    // controlsLocked is set.
                    if (showFullscreen) {
                        // ── Fullscreen Toggle ──
                        DrawableIcon(
                            Modifier
                                .padding(end = if (!videoState.controlsLocked.value) 20.dp else 10.dp)
                                .size(24.dp)
                                .clickableNoRipple { handleUserInteraction { onFullscreenToggle(videoState) } },
                            if (videoState.controlsVisible.value)
                                R.drawable.icon_full_screen else R.drawable.icon_full_screen_in
                        )
                    }
                }
            }
        }
    }
}
