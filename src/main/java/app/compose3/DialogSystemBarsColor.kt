package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * Colours the system bars of the dialog window this is composed in; StatusBarColorEffect resets
 * them when it leaves. Outside a dialog it does nothing.
 */
@Composable
fun DialogSystemBarsColor(color: Color) {
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window
    DisposableEffect(window, color) {
        window?.statusBarColor = color.toArgb()
        window?.navigationBarColor = color.toArgb()
        StatusBarColorEffect(window, color)
    }
}
