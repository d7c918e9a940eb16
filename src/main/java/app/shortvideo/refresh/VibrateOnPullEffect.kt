/*
 * Fires one vibration each time the pull reaches the full threshold, using vibrated as a latch
 * across calls.
 */
package app.shortvideo.refresh

import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState

/**
 * 下拉进度达到 1 时触发震动，低于 1 时重置标记。
 * RefreshVideoBox 中 LaunchedEffect 的主体。
 */
fun VibrateOnPullEffect(
    pullState: PullToRefreshState,
    isRefreshing: Boolean,
    vibrator: Vibrator,
    vibrationEffect: VibrationEffect,
    vibrated: MutableState<Boolean>
) {
    // The latch blocks repeat vibrations while the pull stays at or past 1.
    if (pullState.distanceFraction >= 1f && !vibrated.value && !isRefreshing) {
        vibrator.vibrate(vibrationEffect)
        vibrated.value = true
    } else if (pullState.distanceFraction < 1f) {
        vibrated.value = false
    }
}
