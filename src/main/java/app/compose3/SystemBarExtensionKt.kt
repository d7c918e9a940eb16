@file:JvmName("SystemBarExtensionKt")

package app.compose3

import android.app.Activity
import android.os.Build
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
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
        // The library picks the controller variant by API level.
        val controller = WindowCompat.getInsetsController(window, view)

        // 519: inset type mask of the bars, including status (1) and navigation (2) bars
        if (!show) {
            controller.hide(519)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Showing uses the same 519 mask as hiding, so the same bars come back.
            controller.show(519)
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
    if (hideNavigationBar) {
        DisposableEffect(Unit, SystemBarHideEffect(view, hideStatusBar))
    } else {
        DisposableEffect(Unit) {
            val window = (view.context as? Activity)?.window ?: return@DisposableEffect onDispose {}
            val controller = WindowCompat.getInsetsController(window, view)
            if (hideStatusBar) controller.hide(WindowInsetsCompat.Type.statusBars())
            onDispose { if (hideStatusBar) controller.show(WindowInsetsCompat.Type.statusBars()) }
        }
    }
}

/** While composed, the system bars hide (or only the navigation bar when hideStatusBar is off); SystemBarRestoreEffect shows them on dispose. */
class SystemBarHideEffect(private val view: View, private val hideStatusBar: Boolean) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val window = (view.context as? Activity)?.window ?: return scope.onDispose {}
        val controller = WindowCompat.getInsetsController(window, view)
        val types = if (hideStatusBar) WindowInsetsCompat.Type.systemBars() else WindowInsetsCompat.Type.navigationBars()
        controller.hide(types)
        return SystemBarRestoreEffect(view)
    }
}
