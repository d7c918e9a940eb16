/*
 * Reloads the video's source into the shared player when the check q_2.f0 on the channel name
 * against the default channel's name is false. It keeps the current playback position across the
 * reload. It also marks sourceLoaded true in that case.
 */
package video.player

import androidx.compose.runtime.MutableState
import app.player.PlayerHolder
import app.settings.MonitorFlags
import com.video.bean.Channel
import com.video.bean.Video
import li.q_2

fun PlaySourceCoroutine(
    video: Video,
    playerControl: PlayerHolder,
    sourceLoaded: MutableState<Boolean>
) {
    if (!q_2.f0(video.playInfo.channel.name(), Channel.nameOf(Channel.defaultChannel), false)) {
        sourceLoaded.value = true
        if (!q_2.f0(video.playInfo.channel.name(), Channel.nameOf(Channel.defaultChannel), false)) {
            video.playInfo.refresh()
        }
        val info = video.playInfo
        // 视频源变化，恢复进度重新加载
        if (playerControl.initialized) {
            // The position is read before clearMediaItems so the seek after prepare can return to
            // the same point; it is 0 when there is no player.
            val position = playerControl.player?.currentPosition ?: 0L
            playerControl.player?.clearMediaItems()
            val media = PlayerHolder.buildMedia(info)
            // If buildMedia gives null, nothing is loaded and pinState keeps its old value. A
            // media with no mediaSource still updates pinState.
            if (media != null) {
                val mediaSource = media.mediaSource
                if (mediaSource != null) {
                    playerControl.player?.setMediaSource(mediaSource)
                    playerControl.player?.prepare()
                    playerControl.player?.seekTo(position)
                }
                MonitorFlags.pinState = info.channel.name()
            }
        }
    }
}
