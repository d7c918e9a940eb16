/*
 * Reports CacheWriter progress for one URI to EnhancedPreloadManager under a cache key. Each
 * callback logs and marks the key CACHING with a percentage, then marks it COMPLETED at 100 once a
 * known request length is reached.
 */
package app.player

import android.net.Uri
import androidx.media3.common.util.Log
import androidx.media3.datasource.cache.CacheWriter

class CacheProgressListener(
    private val uri: Uri,
    private val viewModel: EnhancedPreloadManager,
    private val cacheKey: String
) : CacheWriter.ProgressListener {
    override fun onProgress(
        requestLength: Long,
        bytesCached: Long,
        newBytesCached: Long,
    ) {
        // An unknown length (-1) reports -1; 512 of 2048 bytes gives 25.
        val progress = if (requestLength != -1L) {
            (100 * bytesCached / requestLength).toInt()
        } else {
            -1
        }
        Log.e("PreloadManager", "缓存进度: $uri, 进度: $progress%, 已缓存: $bytesCached bytes")
        viewModel.updateCacheStatus(cacheKey, CacheStatus.CACHING, progress)

        if (requestLength != -1L && bytesCached >= requestLength) {
            viewModel.updateCacheStatus(cacheKey, CacheStatus.COMPLETED, 100)
        }
    }
}
