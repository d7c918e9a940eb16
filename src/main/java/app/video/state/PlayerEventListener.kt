/*
 * Bridges player callbacks into the shared VideoState and the page's Compose state. State changes
 * update the buffering count, the buffering start stamp and playbackState. An error either
 * restarts a PlayInfo after changeMediaSource or publishes error info. The first rendered frame
 * drops the cover bitmap, and size changes set the layout's aspect ratio.
 */
package app.video.state

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import app.compose3.BarVisibilityState
import app.crypto.AppLogger
import com.video.business.videoDetail.PlayInfo
import io.sentry.config.b_2

/**
 * 播放器事件监听，负责状态、错误和首帧渲染后的清理。
 */
@UnstableApi
class PlayerEventListener(
    val videoState: VideoState,
    val aspectRatioLayout: MutableState<AspectRatioFrameLayout?>,
    val coverBitmap: MutableState<Bitmap?>,
    val barVisibility: BarVisibilityState
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        Log.d("VideoPlayer", "onPlaybackStateChanged: ${playbackState}")

        // Only the first buffering entry after a reset stamps the start time. Any other state
        // resets the stamp to 0, so it always marks the start of the current buffering spell.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                videoState.bufferingCount++
                if (videoState.getPlaybackStartTime() == 0L) {
                    val currentTimeMillis = System.currentTimeMillis()
                    videoState.playbackStartTime.value = currentTimeMillis
                }
            }

            else -> {
                videoState.playbackStartTime.value = 0
            }
        }
        videoState.playbackState.value = playbackState

    }

    override fun onPlayerError(error: PlaybackException) {
        AppLogger.log(
            "Player",
            "Player.Listener onPlayerError lifecycleState.value=${barVisibility.state.value}" + " ${barVisibility.isExpanded} lastTryIsFinalSource=${videoState.lastTryFinalSource}  ${error.errorCode}"
        )
        val value = videoState.getMediaSource()
        videoState.setErrorMessage(error.errorCodeName)
        val retryable = b_2.E(error)

        // A retry needs two things: the last resolved source was not flagged final, and the check
        // returns true. Even then it happens only while the bar is expanded; when collapsed, only
        // the error message is set. Otherwise errorInfo is set.
        if (!videoState.lastTryFinalSource && retryable) {
            if (barVisibility.isExpanded) {
                AppLogger.log(
                    "Player",
                    "onPlayerError videoState.changeMediaSource()"
                )
                when (value) {
                    is PlayInfo -> {
                        value.changeMediaSource()
                    }
                }
                videoState.prepareAndPlay(true)
            }
        } else {
            videoState.setErrorInfo(error.errorCodeName)
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        coverBitmap.value = null
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        Log.d("VideoPlayer", "${videoState.hashCode()} onVideoSizeChanged ${videoSize.width}x${videoSize.height}")
        // Zero sizes are skipped, which avoids an infinite or zero ratio; for example, 1920x1080
        // gives about 1.78.
        if (videoSize.width > 0 && videoSize.height > 0) {
            aspectRatioLayout.value?.setAspectRatio(
                videoSize.width.toFloat() / videoSize.height
            )
        }
    }

}
