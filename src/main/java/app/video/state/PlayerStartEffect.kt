/*
 * Rebinds playback on start: it drops the old source and surface, wraps a ready TextureView in a
 * new Surface, restores the aspect ratio, then sets the resolved source and seeks to the saved
 * progress.
 */
package app.video.state

import android.util.Log
import android.view.Surface
import android.view.TextureView
import androidx.compose.runtime.MutableState
import androidx.media3.ui.AspectRatioFrameLayout
import com.video.business.videoDetail.PlayInfo

internal suspend fun PlayerStartEffect(
    playerState: VideoPlayerState,
    playerListener: PlayerEventListener,
    surfaceState: MutableState<Surface?>,
    textureViewState: MutableState<TextureView?>,
    aspectRatioState: MutableState<AspectRatioFrameLayout?>
) {
    playerState.lastSource = null
    playerState.setErrorInfo("")
    // The surface is detached before it is released, so the player is not left rendering into a
    // released Surface.
    playerState.player.clearVideoSurface(surfaceState.value)
    surfaceState.value?.release()
    surfaceState.value = null
    playerState.player.clearMediaItems()
    playerState.player.addListener(playerListener)
    textureViewState.value?.let {
        if (it.isAvailable && it.surfaceTexture != null) {
            Log.d("VideoPlayer", "onStart: re-bind surface to ExoPlayer")
            val surface = Surface(it.surfaceTexture!!)
            surfaceState.value = surface
            playerState.player.setVideoSurface(surface)
        } else {
            Log.d("VideoPlayer", "onStart: Failure re-bind surface to ExoPlayer")
        }

        val playInfo = playerState.mediaSource.value as? PlayInfo
        val w = playInfo?.currentPlayUrl?.x?.toFloat() ?: 0f
        val h = playInfo?.currentPlayUrl?.y?.toFloat() ?: 0f
        // A missing or zero dimension keeps the current ratio; for example, x 1920 and y 1080 give
        // about 1.78.
        if (w > 0 && h > 0) {
            aspectRatioState.value?.setAspectRatio(w / h)
        }
    }

    playerState.duration
    playerState.progress
    // True only if the progress falls inside some seek range, with both ends inclusive; null
    // ranges give false.
    val isPrepared = playerState.seekRanges.value?.any {
        it.first <= playerState.progress.value && playerState.progress.value <= it.second
    } ?: false
    playerState.setPrepared(isPrepared)
    // This is read before initialized is cleared below, so once a source has been prepared, later
    // starts set playWhenReady to false.
    val playWhenReady = playerState.initialized
    playerState.resolveMediaSource().source?.let {
        playerState.player.setMediaSource(it)
        playerState.player.volume = playerState.volume.value
        playerState.player.playWhenReady = playWhenReady
        playerState.finishSeek(playerState.progress.value)
        playerState.player.prepare()
        playerState.initialized = false
    }
}
