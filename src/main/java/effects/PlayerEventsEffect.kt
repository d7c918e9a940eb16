package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.compose3.BarVisibilityState
import app.compose3.LifecycleState
import app.video.state.PlayerErrorListener
import app.video.state.VideoState

/**
 * Keeps the player's state, duration and errors in videoState while the player view is shown. The
 * view is shown (expanded) while this runs, so a retryable error moves a play info on to its next line.
 */
@Composable
fun PlayerEventsEffect(videoState: VideoState) {
    val shown = remember { BarVisibilityState().apply { setState(LifecycleState.Expanded) } }
    DisposableEffect(videoState.player) {
        val listener = PlayerErrorListener(videoState, shown, true)
        videoState.attached = true
        videoState.player.addListener(listener)
        onDispose {
            videoState.player.removeListener(listener)
            videoState.attached = false
        }
    }
}
