/*
 * Holds one ExoPlayer together with its prepared flag and loading state. buildMediaSource turns a
 * PlayInfo's current URL into a media source, and switchMedia rebuilds that source on a prepared
 * player at the same position. playIfPossible starts playback while taking into account the other
 * players in the shared VipState pool.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import app.crypto.AppLogger
import app.functions.AppHolder
import app.video.state.AppLog
import app.video.state.ExoMediaSourceHelper
import app.video.state.MediaSourceHolder
import com.video.business.videoDetail.PlayInfo

class PlayerHolder(val playerPool: VipState) {

    companion object {
        fun buildMediaSource(playInfo: PlayInfo): MediaSourceHolder? {
            AppLogger.log("Player","getMediaSource")
            val playUrl = playInfo.currentPlayUrl
            // An empty URL gives null, which switchMedia turns into a false result.
            if (playUrl.url().isEmpty()) return null
            // The third argument is true when the current index is the final one or beyond. With 3
            // URLs, index 2 gives 2 >= 2, which is true.
            return MediaSourceHolder(
                playUrl.url(),
                ExoMediaSourceHelper.getInstance(AppHolder.getAppContext())
                    .createMediaSource2(playUrl.url()),
                playInfo.currentIndex >= playInfo.playUrls.size - 1
            )
        }
    }

    val loading: MutableState<Boolean> = mutableStateOf(false)
    private var lastToken = -1L
    var player: ExoPlayer? = null
    var prepared = false
    var mediaSource: BaseMediaSource? = null

    fun switchMedia(playInfo: PlayInfo): Boolean {
        if (prepared) {
            // The position is read before clearMediaItems so that the rebuilt source resumes
            // there. On an unprepared player nothing changes and false is returned.
            val currentPosition = player?.currentPosition ?: 0L
            player?.clearMediaItems()
            playInfo.reset()
            // Returning here leaves the player with its items already cleared.
            val mediaSourceHolder = buildMediaSource(playInfo)  ?: return false
            val mediaSource = mediaSourceHolder.source
            if (mediaSource != null) {
                player?.setMediaSource(mediaSource)
                player?.prepare()
                player?.seekTo(currentPosition)
            }
        }
        return prepared
    }

    fun playIfPossible(token: Long, errorToReplay: Boolean) {
        val applicationLog = AppLog.logs
        Log.e("Rowan6","playIfPossible---> token:$token errorToReplay:$errorToReplay holder:${this.hashCode()} exoPlayer:${player?.hashCode()} isPlaying:${player?.isPlaying}")

        // A player that is already playing is left alone, so repeat calls do nothing.
        if (player?.isPlaying == true) {
            return
        }
        player?.let { currentPlayer ->
            // when replaying after an error, stay paused while another pooled player is playing
            if (errorToReplay && playerPool.players.values.any { it.isPlaying }) {
                currentPlayer.pause()
            } else {
                // Only this branch calls activate on the pool before play.
                playerPool.activate(currentPlayer)
                currentPlayer.play()
            }
        }
        if (player == null) {
            val applicationLog = AppLog.logs
            Log.e(
                "ViewPagerMediaHolder",
                "playIfPossible: The player hasn't been setup yet"
            )

        }
    }
}
