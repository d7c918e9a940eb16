/*
 * Reads an image's pixel dimensions through the Coil singleton loader and publishes them into
 * Compose state objects owned by the caller, which supplies the cache key, the size holder and a
 * completion flag.
 */
package app.postdetail

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class ImageSizeLoader(
    private val context: Context,
    private val imageUrl: String,
    private val authToken: MutableState<String?>,
    private val imageSize: MutableState<IntSize?>,
    private val loadDone: MutableState<Boolean>
) {
    suspend fun load() {
        try {
            // 以原始尺寸请求图片，用于读取图片宽高
            val builder = coil3.request.ImageRequest.Builder(context)
            builder.data(imageUrl)
            // The caller's key names both the memory and the disk cache entries for this request.
            builder.memoryCacheKey(authToken.value)
            builder.diskCacheKey(authToken.value)
            builder.size(coil3.size.SizeResolver(coil3.size.Size.ORIGINAL))
            val request = builder.build()

            val result = coil3.SingletonImageLoader.get(context).execute(request)
            val image = result.image
            if (image != null) {
                val width = image.width
                val height = image.height
                // The size and the done flag are set together only when both sides are positive; a
                // null or zero-sized image leaves both unchanged.
                if (width > 0 && height > 0) {
                    imageSize.value = IntSize(width, height)
                    loadDone.value = true
                    Log.d("SmartAsyncImage3", "图片尺寸: ${width}x$height")
                }
            }
        } catch (e: Exception) {
            Log.d("SmartAsyncImage3", "获取图片尺寸失败: $imageUrl", e)
            // On an exception only the flag is set and the size stays null, so the caller falls
            // back to its default frame.
            loadDone.value = true
        }
    }
}
