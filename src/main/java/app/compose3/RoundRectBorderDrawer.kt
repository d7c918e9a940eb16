/*
 * Implements (DrawScope) -> Unit, so an instance serves directly as a draw lambda; each call
 * converts its Dp settings to pixels at the scope's density.
 */
package app.compose3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws a dashed rounded-rect border around a composable's bounds.
 */
class RoundRectBorderDrawer(
    val color: Color,
    val strokeWidth: Dp,
    val cornerRadius: Dp,
    val dashOn: Dp,
    val dashOff: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val sw = strokeWidth.toPx()
            val cr = cornerRadius.toPx()
            val on = dashOn.toPx()
            val off = dashOff.toPx()
            // Dashes alternate the on and off lengths from offset 0; e.g. 4.dp on and 2.dp off at
            // density 2 gives 8px dashes with 4px gaps.
            val stroke = Stroke(
                width = sw,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(on, off), 0f),
            )
            // With no topLeft or size given, the rect covers the whole draw area.
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(cr, cr),
                style = stroke,
            )
        }
    }
}
