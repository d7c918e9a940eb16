/*
 * Handlers that ControlsOverlay's buttons and gestures call, plus the seek bar. Each handler
 * passes one step on to VideoPlayerState, the player or the hosting Activity. Entering and leaving
 * full screen both go through toggleControlsVisible, and the back handlers use that same path.
 */
package app.player.ui

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onSizeChanged
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PlayPauseButtonState
import app.crypto.ActivityFinder
import app.video.state.VideoPlayerState

// The actions of ControlsOverlay. controlsVisible is the full-screen mode, hapticEnabled the lock.

/** Back leaves full screen; while locked it does nothing. */
internal fun onBackPressed(context: Context, videoState: VideoPlayerState) {
    if (!videoState.hapticEnabled.value) onFullscreenToggle(videoState)
}

/**
 * Unlike onBackPressed, this ignores the lock and toggles every time.
 */
internal fun VideoPlayerState.onBack() = onFullscreenToggle(this)

internal fun onControlsPositioned(context: Context, videoState: VideoPlayerState, coordinates: LayoutCoordinates) =
    videoState.onLayoutChanged(context, coordinates)

/**
 * Locking and unlocking flip the same flag, so either click inverts the lock whatever its current
 * value.
 */
internal fun onLockedClick(videoState: VideoPlayerState, context: Context) = videoState.toggleHapticFeedback(context)

internal fun onUnLockClick(videoState: VideoPlayerState, context: Context) = videoState.toggleHapticFeedback(context)

/** Portrait (1) turns to landscape (0), anything else to portrait. */
internal fun onRotationToggle(videoState: VideoPlayerState, context: Context) {
    val activity = ActivityFinder.findActivity(context) ?: return
    // 1 and 0 are the platform's portrait and landscape constants: a current 1 gives 0, and any
    // other value, such as unspecified (-1), gives 1.
    activity.requestedOrientation = if (activity.requestedOrientation == 1) 0 else 1
}

internal fun onPlayPauseButtonClicked(state: PlayPauseButtonState, videoState: VideoPlayerState) = state.onClick()

/**
 * progress is a fraction of duration: 0.25 of 120000 ms seeks to 30000 ms, truncated toward zero.
 */
internal fun seekTo(player: Player, duration: Long, progress: Float) = player.seekTo((duration * progress).toLong())

internal fun onScreenMuteToggle(videoState: VideoPlayerState, muted: MutableState<Boolean>) {
    muted.value = !muted.value
    // The muted flag and the volume flip separately: volume goes to 0 when above 0 and to 1
    // otherwise, so 0.4 becomes 0 and a second tap gives 1, not 0.4.
    videoState.player.volume = if (videoState.player.volume > 0f) 0f else 1f
    videoState.volume.value = videoState.player.volume
}

internal fun onFullscreenToggle(videoState: VideoPlayerState) = videoState.toggleControlsVisible()

/** The seek bar: the loaded ranges (or the buffered part) under the played part, dragged by the finger. */
@Composable
internal fun ProgressSlider(
    modifier: Modifier,
    progress: Float,
    bufferedProgress: Float,
    seekRanges: List<Pair<Float, Float>>,
    onDrag: (Float) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit
) {
    // Pixel width from the last size change, 0 before the first layout; the drag handler and the
    // drawer receive the state itself, so both see later widths.
    val trackWidth = remember { mutableStateOf(0) }
    // With no seek ranges, a bufferedProgress of 0.6 draws as the single range 0 to 0.6.
    Canvas(
        modifier.onSizeChanged { trackWidth.value = it.width }
            .pointerInput(Unit, SeekDragHandler(onDragStart, onDragEnd, onDrag, trackWidth)),
        onDraw = ProgressBarDrawer(seekRanges.ifEmpty { listOf(0f to bufferedProgress) }, progress, trackWidth, 0)
    )
}
