/*
 * A Media3 player listener that copies playback events into VideoPlayerState. On an error it
 * always records the error name. It then either stores it as final error info or, while the bar
 * state is expanded, switches the PlayInfo source and prepares again. On each playback state
 * change it counts buffering, stamps when buffering began, and copies the state and the duration.
 */
package app.video.state

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.compose3.BarVisibilityState
import app.crypto.AppLogger
import com.video.business.videoDetail.PlayInfo
import io.sentry.config.b_2

internal class PlayerErrorListener(
    private val videoState: VideoPlayerState,
    private val stateHolder: BarVisibilityState,
    private val autoRetry: Boolean,
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        val lifecycleState = stateHolder.state.value

        val isUiVisible = stateHolder.isExpanded
        AppLogger.log(
            "Player",
            "Player.Listener onPlayerError lifecycleState.value=$lifecycleState ${isUiVisible} lastTryIsFinalSource=${videoState.lastTryFinalSource }  ${error.errorCode}",
        )


        val value = videoState.mediaSource.value
        videoState.setErrorMessage(error.errorCodeName)
        // Check if error is retryable
        val canRetry = b_2.E(error)
        // Retrying stops once the last-try flag is set or canRetry is false. If neither holds and
        // the bar isn't expanded, only the message is set, and nothing retries.
        if (videoState.lastTryFinalSource || !canRetry) {
            videoState.setErrorInfo(error.errorCodeName)
        } else if (stateHolder.isExpanded) {
            AppLogger.log("Player", "onPlayerError videoState.changeMediaSource()")
            (value as? PlayInfo)?.changeMediaSource()
            videoState.prepareAndPlay(autoRetry)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // 统计缓冲事件
                videoState.bufferingCount++

                if (videoState.getPlaybackStartTime() == 0L) {
                    videoState.playbackStartTime.value = System.currentTimeMillis()
                }
            }

            else -> {
                videoState.playbackStartTime.value = 0L
            }
        }

        // 更新播放状态
        videoState.playbackState.value = playbackState

        // 更新时长信息
        val duration = videoState.getPlayer().duration.coerceAtLeast(0L)
        videoState.duration.value = duration
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }
}
