/*
 * Keeps one Media3 SimpleCache per process in the app's cache folder "video", created lazily on
 * the first getCache call.
 */
package cache

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** The one video cache of the process (Media3 allows one SimpleCache per folder). */
@UnstableApi
class VideoCacheManager {
    companion object {
        @Volatile
        private var cache: SimpleCache? = null

        /**
         * The volatile field is checked once without the lock and once inside it, so concurrent
         * first callers build a single cache. The application context is used, so no activity is
         * held.
         */
        fun getCache(context: Context): SimpleCache = cache ?: synchronized(this) {
            // The eviction limit is 512 × 1024 × 1024 = 536,870,912 bytes, least recently used
            // first.
            cache ?: SimpleCache(
                File(context.applicationContext.cacheDir, "video"),
                LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
                StandaloneDatabaseProvider(context.applicationContext)
            ).also { cache = it }
        }
    }
}
