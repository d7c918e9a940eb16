/*
 * Turns Media3 player callbacks into Compose MutableState flags that the player UI reads: loading,
 * ready, error with message, first frame, and a buffering flag kept in isPlayingState. A
 * user-requested pause, seen in onPlayWhenReadyChanged, sets pausedByUser so later buffering does
 * not raise isPlayingState until playback starts again. Errors either call onRetry, try
 * sourceChecker.switchMedia, or publish the message and set hasError, which the next
 * playback-state change clears. For videos not flagged 9x16, size changes resize the TextureView
 * to fit the container at the video's aspect ratio.
 */
package video.player

import android.graphics.Matrix
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import app.functions.AppHolder
import app.player.PlayerHolder
import app.video.state.AppLog
import com.video.bean.Video
import io.sentry.config.b_2
import oi.c0_2

class VideoPlayerListener(
    private val isLoadingState: MutableState<Boolean>,
    private val isReadyState: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val firstFrameRendered: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val textureView: MutableState<TextureView?>,
    private val containerWidth: MutableState<Float>,
    private val containerHeight: MutableState<Float>,
    private val exoPlayer: ExoPlayer,
    private val video: Video,
    private val onRetry: () -> Unit,
    private val sourceChecker: PlayerHolder,
    private val is9x16: Boolean,
) : Player.Listener {
    /**
     * This flag is set only by a user-requested pause and cleared only when playback actually
     * starts.
     */
    private var pausedByUser = false
    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        // An unchanged value is not written again.
        if (isLoadingState.value != isLoading) {
            isLoadingState.value = isLoading
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // isPlayingState is lowered when playback starts. A stop that was not a user pause leaves
        // it as it was.
        if (isPlaying) {
            pausedByUser = false
            isPlayingState.value = false
        } else {
            if (pausedByUser) {
                isPlayingState.value = false
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // Only a pause the user asked for counts. Pauses for other reasons, such as losing audio
        // focus, leave pausedByUser false.
        if (!playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
            pausedByUser = true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Buffering raises the flag unless the user paused, and READY lowers it. IDLE and ENDED
        // leave it unchanged.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                if (!pausedByUser) {
                    isPlayingState.value = true
                }
            }

            Player.STATE_READY -> {
                isPlayingState.value = false
            }
        }
        try {
            // Any state change clears a shown error. The error is logged first, with the new
            // state, if one was set.
            isReadyState.value = playbackState == Player.STATE_READY
            if (hasError.value) {
                AppHolder.log(
                    "VideoPlayer",
                    "error:playbackState:$playbackState playWhenReady:${exoPlayer.playWhenReady}"
                )
            }
            hasError.value = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        AppHolder.log("VideoPlayer", "播放错误:${error.message} code:${c0_2.g(error)}")
        AppLog.log("VideoPlayer", "播放错误:${error.message} code:${c0_2.g(error)}")
        val code = error.errorCode
        when {
            // These two codes go straight to onRetry, with no source switch and no error shown.
            code == 2000 || code == 6003 -> {
                // 核心解码错误，强制重试
                AppHolder.log("VideoPlayer", "核心解码错误 code:${code} msg:${error.message}")
                onRetry()
                return
            }

            else -> {
                // A source switch is tried only when b_2.E(error) is true. A successful switch
                // returns without touching the error state.
                val switching = b_2.E(error)
                try {
                    if (switching) {
                        val switched = sourceChecker.switchMedia(video.playInfo)
                        if (switched) {
                            Log.d("VideoPlayer", "切换视频源 ${exoPlayer.hashCode()}")
                            return
                        }
                    }
                    // A null or empty message retries instead of showing an error. Only a
                    // non-empty message sets hasError, which the UI shows from errorMessage.
                    errorMessage.value = error.message ?: ""
                    if (errorMessage.value.isEmpty()) {
                        onRetry()
                        return
                    }
                    hasError.value = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        // This flag is never reset here, so it stays true for the listener's life.
        firstFrameRendered.value = true
        Log.d("VideoPlayer", "首帧渲染完成")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        Log.d("VideoPlayer", "视频尺寸: ${videoSize.width}x${videoSize.height}, is9_16: $is9x16")
        // 9x16 videos and a missing TextureView are left untouched.
        if (!is9x16) {
            val view = textureView.value
            if (view != null) {
                val videoWidth = videoSize.width.toFloat()
                val videoHeight = videoSize.height.toFloat()
                val width = containerWidth.value
                val height = containerHeight.value
                // Zero sizes, such as before layout or before the video size is known, return
                // early, which also avoids dividing by zero.
                if (videoWidth <= 0f || videoHeight <= 0f || width <= 0f || height <= 0f) {
                    return
                }
                val ratio = videoWidth / videoHeight
                Log.d(
                    "VideoPlayer",
                    "调整普通视频 - 视频尺寸: ${videoWidth}x${videoHeight}, 容器尺寸: ${width}x${height}"
                )
                // 按宽高比适配容器，居中显示
                val targetWidth: Int
                val targetHeight: Int
                // Width-bound versus height-bound: a 1920x1080 video (ratio 1.78) in a 1080x1920
                // container (0.56) gets 1080x607. A 1080x1920 video in a 1080x1080 container gets
                // 607x1080.
                if (ratio > width / height) {
                    targetWidth = width.toInt()
                    targetHeight = (width / ratio).toInt()
                } else {
                    targetHeight = height.toInt()
                    targetWidth = (height * ratio).toInt()
                }
                // This requires the view's layout params to be FrameLayout.LayoutParams; any other
                // type throws ClassCastException.
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.width = targetWidth
                params.height = targetHeight
                params.gravity = Gravity.CENTER
                view.layoutParams = params
                // An identity transform clears any earlier scaling, so the resized view shows the
                // frame as is.
                val matrix = Matrix()
                matrix.reset()
                view.setTransform(matrix)
                Log.d("VideoPlayer", "普通视频调整完成 - 最终尺寸: ${targetWidth}x${targetHeight}")
            }
        }
    }
}
