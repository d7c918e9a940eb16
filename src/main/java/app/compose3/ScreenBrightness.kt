/*
 * Sets a brightness on the activity window found from the composition's context through a
 * DisposableEffect keyed on that brightness, and does nothing when no window is found.
 */
@file:JvmName("ScreenBrightness")

package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.crypto.ActivityFinder
import app.crypto.AppLogger
import app.theme.uc

@Composable
fun applyBrightness(brightness: Float) {
    val context = LocalContext.current
    val activity = ActivityFinder.findActivity(context)
    val window = activity?.window
    AppLogger.log("test","window="+window)
    if (window != null) {
        // The effect object is remembered per brightness and window, so it is reused while both
        // stay the same.
        DisposableEffect(brightness, uc(remember(brightness, window) { ScreenBrightnessEffect(window, brightness) }))
    }
}
