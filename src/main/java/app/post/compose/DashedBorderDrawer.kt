/*
 * Draws a dashed rounded-rectangle outline over the whole draw area. The object itself is the
 * (DrawScope) -> Unit passed to drawBehind, so every draw pass converts the Dp sizes to pixels at
 * the current density before stroking.
 */
package app.post.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class DashedBorderDrawer(
    val strokeWidth: Dp,
    val cornerRadius: Dp,
    val dashLength: Dp,
    val gapLength: Dp,
    val modifier: Modifier,
    val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidthPx = drawScope.run { strokeWidth.toPx() }
        val cornerRadiusPx = drawScope.run { cornerRadius.toPx() }
        val dashLengthPx = drawScope.run { dashLength.toPx() }
        val gapLengthPx = drawScope.run { gapLength.toPx() }
        // The dash array alternates on and off lengths from phase 0. At density 3, dash 2.dp and
        // gap 2.dp become 6px dashes separated by 6px gaps.
        val stroke = Stroke(
            width = strokeWidthPx,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLengthPx, gapLengthPx), 0f)
        )
        // 返回值未被使用
        modifier.padding(strokeWidth)
        drawScope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
            style = stroke
        )
    }

}
