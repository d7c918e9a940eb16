/*
 * Decides whether the buffering indicator is visible by checking in order. Controls off hides it.
 * Buffering at position 0 shows it at once. Not buffering or no start time hides it, and clears
 * prepared if the player is READY. A prepared state leaves it unchanged.
 */
package app.video.state

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

/**
 * 缓冲提示显示任务
 * 根据播放状态更新缓冲提示的可见性
 */
suspend fun ControlsAutoHideTask(
    scope: CoroutineScope,
    showControls: Boolean,
    videoState: VideoState,
    visibleState: MutableState<Boolean>
) {
    if (!showControls) {
        visibleState.value = false
        return
    }

    if (videoState.position.value == 0L && videoState.playbackState.value == Player.STATE_BUFFERING) {
        visibleState.value = true
        return
    }

    if (videoState.playbackState.value != Player.STATE_BUFFERING || videoState.playbackStartTime.value <= 0) {
        visibleState.value = false
        if (videoState.playbackState.value == Player.STATE_READY && videoState.prepared.value) {
            videoState.setPrepared(false)
        }
        return
    }

    if (videoState.prepared.value) {
        return
    }

    // In the remaining case it waits 200 ms and shows the indicator only if still buffering, so
    // stalls that end within 200 ms don't show it.
    safeDelay(scope, 200L)

    if (videoState.playbackState.value == Player.STATE_BUFFERING) {
        visibleState.value = true
    }
}
