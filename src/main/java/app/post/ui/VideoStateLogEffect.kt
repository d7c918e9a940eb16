/*
 * Logs each player state's identity hash so separate instances can be told apart.
 */
package app.post.ui

import app.crypto.AppLogger
import app.video.state.VideoPlayerState

internal suspend fun VideoStateLogEffect(videoState: VideoPlayerState) {
    AppLogger.d("Player", "videoState=${videoState.hashCode()}")
}
