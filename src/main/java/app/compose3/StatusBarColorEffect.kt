/*
 * Effect result that resets the system bars only when it is disposed: transparent status bar, the
 * given color on the navigation bar, and the light status-bar appearance turned off. A null window
 * makes disposal do nothing.
 */
package app.compose3

import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarColorEffect(
    private val window: Window?,
    private val color: Color
) : DisposableEffectResult {
    
    override fun dispose() {
        // Restore the system bars when the effect leaves the composition
        window?.let { window ->
            window.statusBarColor = Color.Transparent.toArgb()
            // The constructor color is used only here, for the navigation bar.
            window.navigationBarColor = this.color.toArgb()
            
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            
            // Clear the window background
            window.setBackgroundDrawable(ColorDrawable(0))
        }
    }
}
