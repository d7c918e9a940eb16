package app.compose3

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.*

/**
 * Shows the system bars again when disposed.
 * The window and its insets controller are fetched from the view on dispose.
 */
class SystemBarRestoreEffect(
    val view: View,
) : DisposableEffectResult {
    override fun dispose() {
        // The window is looked up at dispose time; a context that is not itself an Activity
        // restores nothing.
        val context = view.context
        val window = (context as? Activity)?.window
        if (window != null) {
            val keyboardController = e4.u_2(view)
            val sdkInt = Build.VERSION.SDK_INT
            // Same API-level split as hideOrShowSystemBars.
            val controller: androidx.lifecycle.y0_2 = if (sdkInt >= 35) {
                e4.y0_2(window, keyboardController)
            } else if (sdkInt >= 30) {
                e4.x0_2(window, keyboardController)
            } else {
                e4.w0_2(window, keyboardController)
            }
            // Only status and navigation bars are shown here, one type per call, not the full 519
            // mask.
            controller.F(1) // status bars
            controller.F(2) // navigation bars
        }
    }
}
