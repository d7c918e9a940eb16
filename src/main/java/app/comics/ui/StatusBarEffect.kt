/*
 * Keeps the system bars in step with the view model's controlsVisible flag. When the flag is true
 * the bars are hidden and may reappear briefly on a swipe; otherwise they are shown.
 */
package app.comics.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.runtime.*

class StatusBarEffect(private val context: Context, private val view: View, private val viewModel: ComicsReadVm) {
    operator fun invoke() {
        // Without an Activity there is no window to control, so the call does nothing.
        val window = (context as? Activity)?.window ?: return
        // The library picks the controller variant by API level.
        val ctrl = WindowCompat.getInsetsController(window, view)
        if (viewModel.controlsVisible) {
            // The same type mask is passed to show below, so both branches act on the same set of
            // bars.
            ctrl.hide(519)
            ctrl.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            ctrl.show(519)
        }
    }

}
