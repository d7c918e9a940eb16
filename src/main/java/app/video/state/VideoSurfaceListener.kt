/*
 * Connects a TextureView's surface to the player. When the texture becomes available, it is
 * wrapped in a Surface, kept in surfaceState and set as the player's video output. When it is
 * destroyed, that same Surface is cleared from the player and released. Size changes are only
 * logged.
 */
package app.video.state

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import androidx.compose.runtime.MutableState

/**
 * 视频表面监听器类
 * 负责处理 TextureView 的表面生命周期事件
 */
class VideoSurfaceListener(
    private val videoState: VideoState,
    private val surfaceState: MutableState<Surface?>
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        Log.d(
            "VideoPlayer",
            "onSurfaceTextureAvailable:  surface=${surface.hashCode()} videoState=${videoState.hashCode()}"
        )
        // surfaceState keeps this Surface so onSurfaceTextureDestroyed can clear and release the
        // exact object given to the player.
        val s = Surface(surface)
        surfaceState.value = s
        videoState.player.setVideoSurface(s)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // The Surface is not recreated on resize.
        Log.d("VideoPlayer", "TextureView onSurfaceTextureSizeChanged: $width x $height")
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Log.d(
            "VideoPlayer",
            "onSurfaceTextureDestroyed surface=${surface.hashCode()} videoState=${videoState.hashCode()}"
        )
        // Detaches the player from the Surface created above, releases it and clears the
        // holder. Returning true lets TextureView release the SurfaceTexture itself.
        surfaceState.value?.let { videoState.player.clearVideoSurface(it) }
        surfaceState.value?.release()
        surfaceState.value = null
        return true
    }

    /**
     * Per-frame updates need no action.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
