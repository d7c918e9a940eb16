/*
 * Disposal result that always runs the caller's callback; only when releaseSurface is set does it
 * also pause, detach the texture view and release the player.
 */
package app.video.state

import androidx.compose.runtime.DisposableEffectResult

internal class SurfaceReleaseDisposable(
    private val onDispose: () -> Unit,
    private val releaseSurface: Boolean,
    private val playerState: VideoPlayerState
) : DisposableEffectResult {
    override fun dispose() {
        onDispose()
        if (releaseSurface) {
            playerState.pausePlayback()
            playerState.player.setVideoTextureView(null)
            playerState.releasePlayer()
        }
    }
}
