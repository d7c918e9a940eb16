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
            // The full 519 system bars mask is shown here, then navigation bars on their own.
            controller.show(519) // all system bars
            controller.show(2) // navigation bars
        }
    }
}
