/*
 * Picks VideoThumbnailFetcher for Coil Uri data whose text ends in a known video extension.
 * Otherwise it returns null, so Coil moves on to its other fetchers.
 */
package app.compose.image

import android.content.Context
import coil3.ImageLoader
import coil3.fetch.Fetcher
import coil3.request.Options
import java.util.Locale

/**
 * 影片抓取器工厂，负责根据数据类型选择合适的抓取器
 */
class VideoFetcherFactory(private val context: Context) : Fetcher.Factory<Any> {

    companion object {
        private val videoExtensions: List<String> =
            listOf(
                ".mp4", ".avi", ".mkv", ".mov", ".wmv",
                ".flv", ".webm", ".m4v", ".mpg", ".mpeg",
                ".3gp", ".3g2",
            )
    }
    override fun create(
        data: Any,
        options: Options,
        imageLoader: ImageLoader
    ): Fetcher? {
        val url = (data as? coil3.Uri)?.toString()
        // Non-Uri data becomes an empty string that matches no extension. The match ignores case
        // but checks the whole text, so a query after the extension prevents a match.
        val _url = url?.lowercase(Locale.ROOT) ?: ""
        return when {
            videoExtensions.any { _url.endsWith(it) } -> VideoThumbnailFetcher(context, data, options)
            else -> null
        }
    }
}
