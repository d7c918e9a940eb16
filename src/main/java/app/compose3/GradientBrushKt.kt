/*
 * Declares a composable that registers a back-press handler setting a local value, plus a helper
 * building a clamp-tiled linear gradient brush from colours.
 */
package app.compose3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

@Composable
fun GradientSample() {
    // State captured and updated by the back handler
    var backPressState: Any? = null
    BackHandler {
        backPressState = Unit
    }
}

fun createGradientBrush(colors: List<Color>): LinearGradientBrush {
    return LinearGradientBrush(TileMode.Clamp, colors)
}
