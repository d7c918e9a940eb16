/*
 * Writes a saved brightness back into the window's layout params and reassigns them when a Compose
 * disposable effect is disposed.
 */
package app.compose3

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class BrightnessRestore(
    private val params: WindowManager.LayoutParams,
    private val brightness:Float,
    private val window:Window,
) : DisposableEffectResult {
    override fun dispose() {
        params.screenBrightness=brightness
        window.attributes=params
    }
}
