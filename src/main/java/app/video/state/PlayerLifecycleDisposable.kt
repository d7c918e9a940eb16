/*
 * Used as a Compose effect result, so dispose runs when the effect leaves composition. It changes
 * only the flag and the observer registration, never the player itself.
 */
package app.video.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * 标记播放器已脱离页面，并移除生命周期观察者。
 */
class PlayerLifecycleDisposable(
    val videoState: VideoState,
    val owner: LifecycleOwner,
    val observer: PlayerDestroyObserver,
) : DisposableEffectResult {
    override fun dispose() {
        videoState.attached = false
        owner.lifecycle.removeObserver(observer)
    }
}
