package app.compose3

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.*

/**
 * Hide or show system bars.
 * When [show] is false, the bars are hidden.
 * When [show] is true, the bars are shown.
 */
@Composable
fun hideOrShowSystemBars(show: Boolean) {
    val context = LocalContext.current
    val view = LocalView.current

    // Keyed on show, so it reruns only when show changes; a non-Activity context changes nothing.
    LaunchedEffect(show) {
        val window = (context as? Activity)?.window ?: return@LaunchedEffect
        val keyboardController = e4.u_2(view)
        val sdkInt = Build.VERSION.SDK_INT
        // The controller class depends on API level: 35 and up, 30 to 34, and older.
        val controller: androidx.lifecycle.y0_2 = if (sdkInt >= 35) {
            e4.y0_2(window, keyboardController)
        } else if (sdkInt >= 30) {
            e4.x0_2(window, keyboardController)
        } else {
            e4.w0_2(window, keyboardController)
        }

        // 519: inset type mask of the bars, including status (1) and navigation (2) bars
        if (!show) {
            controller.s(519)
            controller.E()
        } else {
            // Showing uses the same 519 mask as hiding, so the same bars come back.
            controller.F(519)
        }
    }
}

/**
 * Runs [SystemBarHideEffect] for the current view while this composable stays in the composition.
 */
@Composable
fun systemBarVisibilityEffect(hideStatusBar: Boolean = true, hideNavigationBar: Boolean = true) {
    val view = LocalView.current

    // Keyed on Unit, so a changed hideStatusBar does not restart the effect while it stays
    // composed.
    DisposableEffect(Unit, SystemBarHideEffect(view, hideStatusBar))
}
