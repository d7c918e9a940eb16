/*
 * Wraps a TextureView's SurfaceTexture in a Surface when it becomes available, passes it with the
 * view to a callback, then scales the view using the video size and scale fixed at construction.
 * It forwards size changes and destruction to their callbacks.
 */
package video.player

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView

class VideoSurfaceListener(
    val onSurfaceAvailable: (Surface, TextureView) -> Unit,
    val textureView: TextureView,
    val keepAspectRatio: Boolean,
    val videoWidth: Float,
    val videoHeight: Float,
    val scale: Float,
    val onSizeChanged: TextureSizeListener,
    val onSurfaceDestroyed: () -> Unit
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.d("VideoPlayer", "SurfaceTexture 可用: ${width}x$height")
        // A new Surface is created on every availability event and handed to the callback.
        val surface2 = Surface(surface)
        onSurfaceAvailable.invoke(surface2, textureView)
        textureView.applyNineSixteenScale(keepAspectRatio, videoWidth, videoHeight, scale)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        Log.d("VideoPlayer", "SurfaceTexture 尺寸变化: ${width}x$height")
        onSizeChanged.invoke(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Log.d("VideoPlayer", "SurfaceTexture 销毁")
        onSurfaceDestroyed.invoke()
        // Returning true lets the TextureView release the SurfaceTexture, so nothing may render
        // into it afterwards.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
