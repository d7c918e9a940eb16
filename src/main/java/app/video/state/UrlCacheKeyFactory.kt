/*
 * Builds Media3 cache keys from request URIs: http and https URIs are rewritten by replaceCdnHost
 * with a fixed host, and other schemes keep the full URI string.
 */
package app.video.state

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import app.crypto.replaceCdnHost

@UnstableApi
class UrlCacheKeyFactory : CacheKeyFactory {
    override fun buildCacheKey(dataSpec: DataSpec): String {
        val uri = dataSpec.uri
        return if (uri.scheme?.startsWith("http") == true) {
            uri.toString().replaceCdnHost("https://a.b.c")
        } else {
            uri.toString()
        }
    }
}
