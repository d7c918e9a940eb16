/*
 * Picks the video whose number matches targetNumber, falling back to position 0. When isEnabled is
 * true, it asks playerManager to prepare that video and preload the one after it. All of this
 * happens only while pagerState.q() returns 0.
 */
package app.reel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.video.bean.Video
import config.PlaybackConfig
import player.PlayerManager
import androidx.compose.runtime.*

internal suspend fun SwitchControllerEffect(
    pagerState: PagerState,
    videoList: List<Video>,
    isEnabled: MutableState<Boolean>,
    playerManager: PlayerManager,
    skipAutoPlay: Boolean,
    playbackConfig: PlaybackConfig,
    controller: ReelController,
    targetNumber: Int
) {
    if (pagerState.q() == 0) {
        // The first match wins when numbers repeat. For example, numbers [5, 7, 9] with
        // targetNumber 7 give index 1, and no match leaves index at 0.
        val target = videoList.firstOrNull { it.number == targetNumber }
        var index = 0
        if (target != null) {
            val found = videoList.indexOf(target)
            if (found != -1) {
                index = found
            }
        }
        if (isEnabled.value) {
            // An empty list still reaches prepare, with 0L and the default url as fallbacks.
            val videoId = videoList.getOrNull(index)?.id ?: 0L
            val url = videoList.getOrNull(index)?.url ?: ""
            val preBufferMs = playbackConfig.preBufferMs
            val restricted = controller.isRestricted(videoList.getOrNull(index))
            playerManager.prepare(index, videoId, false, url, !skipAutoPlay, preBufferMs, false, restricted)
            // Preload the following video as well
            val nextIndex = index + 1
            val nextVideoId = videoList.getOrNull(nextIndex)?.id ?: 0L
            val nextUrl = videoList.getOrNull(nextIndex)?.url ?: ""
            val nextPreBufferMs = playbackConfig.preBufferMs
            val nextRestricted = controller.isRestricted(videoList.getOrNull(nextIndex))
            // The next videoId is passed with the next index and url.
            playerManager.preload(nextIndex, nextVideoId, nextUrl, nextPreBufferMs, nextRestricted)
        }
    }
}
