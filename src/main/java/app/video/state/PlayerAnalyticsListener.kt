/*
 * Logs decoder and first-frame timing from the player's analytics callbacks. A video input format
 * change stamps startTime, and the next rendered first frame logs the milliseconds elapsed since
 * that stamp. Decoder initialization logs its own duration. Format changes also log the
 * decoder-reuse outcome, the frame size and the discard reasons.
 */
package app.video.state

import android.util.Log
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener

@UnstableApi
class PlayerAnalyticsListener : AnalyticsListener {
    /**
     * Wall-clock millis of the last video format change. It stays 0 until one arrives, and then
     * the first-frame log shows millis since the epoch.
     */
    @JvmField
    var startTime: Long = 0L

    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long
    ) {
        super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
        AppLog.log("", "第一帧渲染成功=${System.currentTimeMillis() - startTime}")
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        super.onVideoDecoderInitialized(
            eventTime,
            decoderName,
            initializedTimestampMs,
            initializationDurationMs
        )
        Log.d("AnalyticsListener", "onVideoDecoderInitialized")
        AppLog.log("", "解码器创建成功 耗时=$initializationDurationMs")

    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
        startTime = System.currentTimeMillis()
        val reuseResult = decoderReuseEvaluation?.result
        Log.d(
            "AnalyticsListener",
            "onVideoInputFormatChanged format=$format reasons=${decoderReuseEvaluation?.discardReasons}"
        )
        // Result values 1 to 3 each log their own reuse message; any other value, including a null
        // evaluation, logs an empty string.
        AppLog.log(
            "",
            when (reuseResult) {
                1 -> "解码器复用成功 管线刷新"
                2 -> "解码器复用成功 重配置"
                3 -> "解码器复用成功 无重配置"
                else -> ""
            }
        )

        AppLog.log(
            "", "格式确定=${format.width}x${format.height}" +
                    " reasons=${decoderReuseEvaluation?.discardReasons}"
        )
    }
}
