package app.video.state

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * Load error handling policy with a higher retry count and a fixed retry delay on errors.
 */
@OptIn(UnstableApi::class)
class CustomLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {

    /**
     * Every data type gets at least 10 retries, whatever dataType is.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return 10 // Increasing minimum retry count
    }

    /**
     * Any retryable error that carries an exception waits a fixed 3000 ms. Otherwise the default backoff
     * applies.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // 有异常时使用固定的重试延迟
        val defaultDelay = super.getRetryDelayMsFor(loadErrorInfo)
        return if (defaultDelay != C.TIME_UNSET && loadErrorInfo.exception != null) {
            3000 // 3秒
        } else {
        defaultDelay
        }
    }
}
