/*
 * Holds shared player configuration: one load control and one distance-based preload control used
 * as single instances, plus two lazily created holders.
 */
package app.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator
import app.ui.DefaultServiceFactory
import app.ui.IndexedThunk
import app.ui.SharingMode

@UnstableApi
object PreloadConstants {
    /**
     * Buffers between 16384 and 32768 ms and starts playback after 500 ms; with no byte target,
     * duration thresholds decide.
     */
    val loadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(
            /* minBufferMs = */ 16384,
            /* maxBufferMs = */ 32768,
            /* bufferForPlaybackMs = */ 500,
            /* bufferForPlaybackAfterRebufferMs = */ 500
        )
        .setTargetBufferBytes(-1)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()

    val distancePreloadControl = DistancePreloadStatusControl()

    val lazyCacheHolder =
        SharingMode.createLazyInitializer(factory = IndexedThunk(delegateIndex = 10))

    val lazyBufferHolder =
        SharingMode.createLazyInitializer(factory = DefaultServiceFactory(maxRequests = 6))

}
