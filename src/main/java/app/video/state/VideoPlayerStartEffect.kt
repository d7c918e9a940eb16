/*
 * Resets the player for new content: it clears the error message, starts the source with
 * playWhenReady, and zeroes the buffered progress and seek ranges.
 */
package app.video.state

import app.crypto.AppLogger

class VideoPlayerStartEffect(
    private val videoState: VideoPlayerState,
    private val playWhenReady: Boolean,
) {
    operator fun invoke() {
        AppLogger.log(
            "Player",
            "LaunchedEffect(videoState.content)",
        )

        videoState.setErrorMessage("")
        videoState.initPlayerSource(1, playWhenReady)
        videoState.bufferedProgress.value = 0f
        videoState.seekRanges.value = emptyList()
    }
}
