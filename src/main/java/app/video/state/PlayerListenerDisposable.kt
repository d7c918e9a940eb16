/*
 * Disposal result for a Compose effect that undoes the player setup: it removes the error
 * listener, marks the state as not attached and stops observing the lifecycle.
 */
package app.video.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class PlayerListenerDisposable(
    private val playerState: VideoPlayerState,
    private val playerListener: PlayerErrorListener,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: PlayerLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        playerState.player.removeListener(playerListener)
        playerState.attached = false
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
