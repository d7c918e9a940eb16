/*
 * Sets a shared visibility flag from the player's loading, position, playback state and prepared
 * flag. It suspends in one branch, so it must run in a coroutine.
 */
package app.video.state

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

class SingleVideoPlayerSeekCoroutine(
    private val videoState: VideoPlayerState,
    private val visibleState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Branches are tried in order. Loading hides the flag. Buffering at position 0 shows it at
        // once. Buffering after a start stamp shows it only if the player is not prepared and is
        // still buffering 200 ms later.
        when {
            videoState.getLoading() -> visibleState.value = false
            videoState.getPosition() == 0L && videoState.getPlaybackState() == Player.STATE_BUFFERING -> {
                visibleState.value = true
            }
            videoState.getPlaybackState() == Player.STATE_BUFFERING && videoState.getPlaybackStartTime()>0 -> {
                if (!videoState.getPrepared()) {
                    scope.safeDelay(200)
                    if (videoState.getPlaybackState() == Player.STATE_BUFFERING) {
                        visibleState.value = true
                    }
                }
            }
            else -> {
                visibleState.value = false
                // Clearing prepared on READY means the next buffering spell goes through the
                // delayed check again.
                if (videoState.getPlaybackState() == Player.STATE_READY && videoState.getPrepared()) {
                    videoState.setPrepared(false)
                }
            }
        }
    }
}
