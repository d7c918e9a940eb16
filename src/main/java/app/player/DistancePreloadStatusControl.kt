/*
 * Sets each item's preload target by its distance from currentIndex. Items within preloadRange get
 * a timed range that shrinks as scrollRatio rises, and all others are not preloaded.
 */
package app.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import kotlin.math.abs

@UnstableApi
class DistancePreloadStatusControl : BasePreloadStatusControl() {
    var preloadRange = 2
    var scrollRatio: Float = 0f

    init {
        // With -1, index 0 sits at distance 1 and gets 1000 ms before any index is set.
        currentIndex = -1
    }

    override fun getTargetPreloadStatus(index: Int): DefaultPreloadManager.PreloadStatus {
        val distance = abs(index - currentIndex)
        if (distance <= preloadRange) {

            // Distance 0, the current item, gets 200 ms; its direct neighbours get the most.
            var durationMs = when (distance) {
                1 -> 1000L
                2 -> 500L
                else -> 200L
            }

            // Distance 1 at ratio 0.7 gives 1000 * 2 / 3 = 666 ms; above 0.8 it gives 500 ms.
            if (scrollRatio > 0.8f) {
                durationMs /= 2
            } else if (scrollRatio > 0.6f) {
                durationMs = durationMs * 2 / 3
            }
            return DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(durationMs)
        }
        return DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_NOT_PRELOADED
    }

}
