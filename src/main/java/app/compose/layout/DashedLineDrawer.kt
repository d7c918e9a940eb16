/*
 * Draws one dashed line through the centre of a draw area, and the class can be passed straight to
 * a Canvas as its onDraw function. Each draw scales the dash and gap lengths with the stored
 * density, then strokes a line at `strokeWidth` dp, converted to pixels.
 */
package app.compose.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.util.scaleByDensity

class DashedLineDrawer(
    val dashLength: Float,
    val density: Density,
    val gapLength: Float,
    val vertical: Boolean,
    val color: Color,
    val strokeWidth: Float
) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        // The pattern is rebuilt on every draw; intervals alternate dash then gap, and phase 0
        // starts with a full dash.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                dashLength.scaleByDensity(density.density),
                gapLength.scaleByDensity(density.density)
            ),
            phase = 0f
           )
            val width = drawScope.size.width
            val height = drawScope.size.height

            // When vertical is true the line lies along the width, so a 100 by 4 area gives a line
            // from (0,2) to (100,2).
            if (vertical) {
                // Horizontal line through the middle of the height
                drawScope.drawLine(
                    color = color,
                    start = Offset(0f, height / 2f),
                    end = Offset(width, height / 2f),
                    strokeWidth = with(drawScope) { strokeWidth.dp.toPx() },
                    pathEffect = pathEffect
                )
            } else {
                // Vertical line through the middle of the width
                drawScope.drawLine(
                    color = color,
                    start = Offset(width / 2f, 0f),
                    end = Offset(width / 2f, height),
                    strokeWidth = with(drawScope) { strokeWidth.dp.toPx() },
                    pathEffect = pathEffect
                )
            }
    }
}
