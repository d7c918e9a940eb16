package app.compose3

import android.app.Activity
import android.view.KeyEvent
import androidx.compose.runtime.DisposableEffectResult

/**
 * Cleanup effect for window-related composables.
 *
 * Handles two cases:
 * - Activity: clears FLAG_KEEP_SCREEN_ON from the window
 * - View: removes the view from its WindowManager
 */
class WindowCleanupEffect(
    val target: KeyEvent.Callback?, // Activity or view
    val kind: Int, // 0 = Activity, otherwise view
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // With kind 0 a null target or missing window skips the flag clear without error.
            0 -> {
                // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                (target as Activity?)?.window?.clearFlags(128)
            }
            else -> {
                // Any non-zero kind requires target to be a k3.i0_2; other types throw
                // ClassCastException.
                val composeView = target as k3.i0_2
                composeView.f()
                androidx.lifecycle.y0_2.B(composeView, null)
                // Removal is synchronous, so the view is gone before dispose returns.
                composeView.x.removeViewImmediate(composeView)
            }
        }
    }
}
