/*
 * Builds ExoPlayer instances that all share one fixed tuning. create wires the given listener to a
 * new bandwidth meter, then combines renderers, a track selector and a load control into the
 * player. create never reads or writes shared; callers store a player there and reuse it.
 */
package app.video.state

import android.os.Handler
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import app.functions.AppHolder

/**
 * 播放器创建单例，集中配置缓冲与带宽策略。
 */
@UnstableApi
object ExoPlayerFactory {
    /**
     * Nothing here clears it, so it can still hold a released player; readers check for that
     * first.
     */
    @JvmField
    var shared: ExoPlayer? = null

    /** 创建新的 [ExoPlayer] 实例。 */
    fun create(listener: BandwidthMeter.EventListener): ExoPlayer {
        val context = AppHolder.application()
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        // Handler() binds to the calling thread's Looper, so create needs a thread that has one,
        // and the listener runs on that thread.
        bandwidthMeter.addEventListener(Handler(), listener)
        val factory = DefaultRenderersFactory(context).forceEnableMediaCodecAsynchronousQueueing()
        val selector = DefaultTrackSelector(context)
        selector.setParameters(
            selector.buildUponParameters()
                .setForceLowestBitrate(true)
                .setAllowVideoMixedMimeTypeAdaptiveness(false)
                .setAllowAudioMixedMimeTypeAdaptiveness(false)
                .setAllowAudioMixedSampleRateAdaptiveness(false)
        )
        // Buffers at least 16 s and at most 32 s, needs 1 s to start or to resume after
        // rebuffering, and keeps 30 s behind the play head.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(16000, 32000, 1000, 1000)
            .setTargetBufferBytes(10 * 1024 * 1024)
            .setPrioritizeTimeOverSizeThresholds(true)
            .setBackBuffer(30000, true)
            .build()
        return ExoPlayer.Builder(context, factory)
            .setTrackSelector(selector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .build()
    }
}
