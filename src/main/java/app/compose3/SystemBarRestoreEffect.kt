package app.compose3

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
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
            // The library picks the controller variant by API level, as in hideOrShowSystemBars.
            val controller = WindowCompat.getInsetsController(window, view)
            // Only status and navigation bars are shown here, one type per call, not the full 519
            // mask.
            controller.show(1) // status bars
            controller.show(2) // navigation bars
        }
    }
}
