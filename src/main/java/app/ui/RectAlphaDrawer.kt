/*
 * Draw callback filling the whole area with one color at an alpha read from State.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class RectAlphaDrawer(
    val color: Color,
    val alpha: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Clamping means 1.3 draws opaque and -0.2 invisible.
        val a = alpha.value.coerceIn(0.0f, 1.0f)
        scope.drawRect(color = color, alpha = a)
    }
}
