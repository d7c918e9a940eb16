/*
 * Loads one URL through the shared Coil loader and waits for the result, so it lands in the memory
 * and disk caches under the same key ImageEnqueuer uses. URLs that produce an image are marked in
 * PreloadRegistry; failures and exceptions are only logged.
 */
package app.compose.image

import android.content.Context
import app.crypto.AppLogger
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest

/**
 * 预加载图片方法
 *
 * @param context 上下文
 * @param url 图片URL地址
 */
suspend fun preloadImage(context: Context, url: String) {
    try {
        val imageLoader = SingletonImageLoader.get(context)

        // 统一处理内存缓存键
        val cacheKey = ImageKeys.toCacheKey(url)

        // 构建预加载请求
        val request = ImageRequest.Builder(context)
            .data(url)
            .memoryCacheKey(cacheKey)
            .diskCacheKey(cacheKey)
            // 确保内存缓存策略开启
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()

        // 执行预加载
        val result = imageLoader.execute(request)
        // A null image means the load finished without a result, so the URL stays unmarked and can
        // be preloaded again.
        result.image?.let {
            // 记录该 URL 已预加载
            PreloadRegistry.preloadedUrls[url] = true
            AppLogger.d("ImagePreloader", "单个图片预加载成功: $url")
        } ?: kotlin.run {
            // 预加载失败，记录日志
            AppLogger.d("ImagePreloader", "单个图片预加载失败: $url")
        }

    } catch (e: Exception) {
        // 捕获并记录异常
        AppLogger.e("ImagePreloader", "单个图片预加载异常: $url", e)
    }
}
