/*
 * When the visibility gate is expanded, this clears any error, attaches the event listener, loads
 * the source at mediaIndex, and resets the buffered progress and seek ranges.
 */
package app.video.state

import app.compose3.BarVisibilityState

internal suspend fun PlayerInitEffect(
    visibilityGate: BarVisibilityState,
    playerState: VideoPlayerState,
    playerListener: PlayerEventListener,
    mediaIndex: Int
) {
    if (visibilityGate.isExpanded) {
        playerState.setErrorMessage("")
        playerState.player.addListener(playerListener)

        playerState.initPlayerSource(mediaIndex, true)
        playerState.bufferedProgress.value = 0f
        playerState.seekRanges.value = emptyList()
    }
}
