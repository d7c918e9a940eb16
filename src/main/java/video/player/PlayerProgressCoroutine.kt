/*
 * Polls an ExoPlayer while its pager page is close to the visible one. Each pass reports playback
 * progress and the playing and loading flags to the caller's callbacks. It also records the
 * playing channel in MonitorFlags.pinState. The pass interval depends on whether the player is
 * playing.
 */
package video.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.compose3.safeDelay
import app.settings.MonitorFlags
import com.video.bean.Video
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.*

// 执行进度和播放状态更新
suspend fun PlayerProgressCoroutine(
    scope: CoroutineScope,
    scrollState: PagerState,
    index: Int,
    shouldPlay: Boolean,
    isActive: Boolean,
    checkProgress: Boolean,
    player: ExoPlayer,
    onProgress: (Float, Video) -> Unit,
    video: Video,
    onPlayerUpdate: (ExoPlayer, Boolean, Boolean, Video) -> Unit,
    progressVisible: MutableState<Boolean>
) {
    // Runs only for index within 1 of scrollState.q(): with q() at 5, indexes 4, 5 and 6 poll and
    // 7 does not.
    if (abs(index - scrollState.q()) <= 1 && shouldPlay) {
        while (isActive) {
            if (checkProgress) {
                // progressVisible lets one progress report through while paused and is then
                // cleared. A non-positive duration is skipped, which keeps the division defined.
                if ((player.isPlaying || progressVisible.value) && player.duration > 0) {
                    // Progress is a fraction: 30000 ms played of 120000 ms gives 0.25.
                    val progress = player.currentPosition.toFloat() / player.duration
                    onProgress(progress, video)
                    progressVisible.value = false
                    if (player.isPlaying) {
                        MonitorFlags.pinState = video.playInfo.channel.name()
                    }
                }
            }

            val isPlaying = player.isPlaying
            val isLoading = player.isLoading
            onPlayerUpdate(player, isPlaying, isLoading, video)

            // Polls every 128 ms while playing and every 512 ms otherwise.
            val delayTime = if (player.isPlaying) 128L else 512L
            safeDelay(scope, delayTime)
        }
    }
}
