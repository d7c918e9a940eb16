/*
 * Preloads the start of a video's HLS stream once per key. Under the mutex it skips keys that are
 * already running or cached and records a start time. Under the semaphore it sizes a byte budget
 * from network and quality, fetches the playlist, derives the segment file name and hands the
 * first segment to preloadSegments. The final step clears the in-flight mark and start time and
 * frees the permit.
 */
package app.player

import android.net.Uri
import androidx.media3.common.util.Log
import app.video.state.ExoMediaSourceHelper
import com.video.bean.Video

suspend fun EnhancedPreloadManager.preloadMediaItem(
    video: Video,
    quality: EnhancedPreloadManager.Quality,
    playUrl: String,
    uniqueKey: String,
    cacheKey: String
) {
    // Created once per call so that lock and unlock receive the same owner instance.
    val owner: Any = Any()
    mutex.lock(owner)
    try {
        // Skips keys already being preloaded; the false entry marks this cache key as in flight
        // until cleanup.
        if (preloadTimes.containsKey(uniqueKey)) return
        if (inFlight.get(cacheKey) != null) return
        inFlight[cacheKey] = false

        // Already cached when any span is larger than 100 KB; lookup errors count as not cached.
        val isCached = try {
            // Probes the cache under the key with the playlist name swapped for the stored segment
            // name.
            val playListKey = cacheKey.replace("playlist.m3u8", ExoMediaSourceHelper.api_key)
            cache.getCachedSpans(playListKey)
                .any { it.length > 102400L }
        } catch (e: Exception) {
            false
        }
        if (isCached) return
        preloadTimes[uniqueKey] = System.currentTimeMillis()

    } finally {
        mutex.unlock(owner)
    }

    var acquired = false
    try {
        // Caps concurrent preloads; the finally releases the permit on every exit once it is
        // acquired, including early returns.
        semaphore.acquire()
        acquired = true
        if (cancelled.get()) return
        // Wi-Fi at HIGH quality gives 2 MiB * 2 = 4 MiB; an unknown network at LOW gives 256 KiB.
        var preloadDuration = when (networkType) {
            EnhancedPreloadManager.NetworkType.WIFI -> 2 * 1024 * 1024L
            EnhancedPreloadManager.NetworkType.MOBILE_4G -> 1 * 1024 * 1024L
            else -> 512 * 1024L
        }
        preloadDuration = when (quality) {
            EnhancedPreloadManager.Quality.HIGH -> preloadDuration * 2
            EnhancedPreloadManager.Quality.LOW -> preloadDuration / 2
            else -> preloadDuration
        }
        Log.e("Morgan", "playUrl:$playUrl")
        val playList = LogBuffer.getInstance().fetchPlaylist(playUrl)
        if (playList.isNullOrEmpty()) {
            return
        }

        // Keeps only lines ending in .ts, each resolved against playUrl; first() throws when there
        // are none, and the catch handles it.
        val tsUrls = playList.lines().filter {
            it.endsWith(".ts")
        }.map { fragment ->
            Uri.parse(LogBuffer.getInstance().resolveSegmentUrl(playUrl, fragment))
        }
        val singleTsUrl = tsUrls.first()
        var api_key = singleTsUrl.path.toString()
        Log.e("Morgan", "tsUrls:$api_key")
        val lastIndex = api_key.lastIndexOf('/')
        if (lastIndex != -1) {
            api_key = api_key.substring(lastIndex + 1)
        }

        // Only the first derived segment name is stored, and later calls reuse it for cache
        // lookups.
        if (ExoMediaSourceHelper.api_key.isEmpty()) {
            ExoMediaSourceHelper.api_key = api_key
        }
        if (!cancelled.get()) {
            preloadSegments(playUrl, singleTsUrl, preloadDuration)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Re-locked with the same owner as above.
        mutex.lock(owner)
        try {
            if (inFlight[cacheKey] == false) {
                inFlight.remove(cacheKey)
            }
            if (acquired) semaphore.release()
            preloadTimes.remove(uniqueKey)
        } finally {
            mutex.unlock(owner)
        }
    }
}
