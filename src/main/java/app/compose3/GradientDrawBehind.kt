/*
 * Paints a two-color linear gradient over the whole draw area, its axis passing through the center
 * at the given angle. Because it is a plain (DrawScope) -> Unit, it can be passed wherever a draw
 * lambda is expected, and each call recomputes the endpoints from the current size.
 */
package app.compose3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Fills the draw area with a linear gradient from [startColor] to [endColor] running at [angleDegrees]. */
class GradientDrawBehind(
    private val startColor: Long,
    private val endColor: Long,
    val angleDegrees: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val angleInRadians = Math.toRadians(angleDegrees.toDouble()).toFloat()
        val centerX = drawScope.size.width / 2f
        val centerY = drawScope.size.height / 2f
        // This is half the diagonal, the radius of the circle around the rectangle. For a 300×400
        // area it is 250, so at 0° the gradient runs from x = -100 to x = 400 at y = 200, reaching
        // past both edges.
        val radius = (kotlin.math.sqrt((drawScope.size.height * drawScope.size.height) + (drawScope.size.width * drawScope.size.width))) / 2f
        val startX = centerX - (kotlin.math.cos(angleInRadians) * radius)
        // Y grows downward in DrawScope, so positive angles turn the axis clockwise on screen.
        val startY = centerY - (kotlin.math.sin(angleInRadians) * radius)
        val endX = (kotlin.math.cos(angleInRadians) * radius) + centerX
        val endY = (radius * kotlin.math.sin(angleInRadians)) + centerY

        drawScope.drawRect(
            Brush.linearGradient(
                listOf(Color(startColor), Color(endColor)),
                Offset(startX, startY),
                Offset(endX, endY)
            )
        )
    }
}
