/*
 * Starts a background load of one image through the app-wide Coil loader, keyed the same way as
 * preloadImage so both share cache entries.
 */
package app.compose.image

import android.content.Context
import androidx.lifecycle.ViewModel
import coil3.SingletonImageLoader
import coil3.request.ImageRequest

object ImageEnqueuer : ViewModel() {
    /**
     * 執行圖片入隊操作
     *
     * @param data 圖片 URL。
     */
    fun enqueue(context: Context, data: String) {
        // 獲取與 App 統一的 ImageLoader 實例
        val imageLoader = SingletonImageLoader.get(context)

        // For web URLs the key leaves out scheme and host, so one path served from another host
        // hits the same entry.
        val cacheKey = ImageKeys.toCacheKey(data)

        val request = ImageRequest.Builder(context)
            .data(data)
            .memoryCacheKey(cacheKey)
            .diskCacheKey(cacheKey)
            .build()

        // 異步入隊請求，不需要等待結果
        imageLoader.enqueue(request)
    }
}
