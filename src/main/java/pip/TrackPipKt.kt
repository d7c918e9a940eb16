/*
 * While videoState.seeking is true and picture-in-picture is allowed, reruns createPipParams
 * whenever the player's showPlay state flips, so the activity's remote play/pause action tracks
 * playback.
 */
package pip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import video.VideoState

@Composable
fun TrackPip(videoState: VideoState) {
    val context = LocalContext.current
    if (videoState.seeking.value && context.isPipAllowed()) {
        val showPlay = rememberPlayPauseButtonState(videoState.player).showPlay
        LaunchedEffect(showPlay) {
            createPipParams(context, videoState)
        }
    }
}
