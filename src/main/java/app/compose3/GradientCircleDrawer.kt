/*
 * One function object serves two roles, picked by kind: kind 0 draws a translucent gradient circle
 * on a DrawScope, with size and fade following a Float state, and kind 1 writes progress range
 * info into semantics. Each secondary constructor fixes the kind and what the shared radius and
 * state fields hold. invoke casts its receiver to match that kind, so each instance must be given
 * the receiver type of its kind.
 */
package app.compose3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.dp

class GradientCircleDrawer private constructor(
    private val kind: Int,
    private val radius: Float,
    private val state: Any,
) : (Any) -> Unit
{
    constructor(radius: Float, color: Long, strokeWidth: Float, state: State<Float>) : this(0, radius, state)

    // Semantics block that reports the progress value within its range
    constructor(value: Float, range: ClosedFloatingPointRange<Float>) : this(1, value, range)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> with(receiver as DrawScope) {
                val progress = state as State<Float>
                val pxRadius = radius.dp.toPx()
                val originalMax = size.minDimension / 2f
                // The radius interpolates from the base radius at progress 0 to half the smaller
                // canvas side at progress 1: with a base of 20 px on a 200x300 canvas, progress
                // 0.5 gives 20 + 0.5 * 80 = 60.
                val maxRadius = pxRadius + (progress.value * (originalMax - pxRadius))

                // Intensity stays full through the first half, then fades linearly to zero:
                // progress 0.75 gives intensity 0.5 and alpha 0.125.
                val intensity = if (progress.value < 0.5f) 1f else 2f * (1f - progress.value)
                val alpha = 0.25f * intensity
                val colors = listOf(
                    Color(0xFFF23462).copy(alpha = alpha),
                    Color(0xFFEE66A4).copy(alpha = alpha)
                )

                drawCircle(
                    brush = Brush.linearGradient(colors),
                    radius = maxRadius,
                )
            }
            else -> {
                // In this role, radius holds the reported value, clamped into the range, so 1.5 in
                // 0..1 is reported as 1.0.
                val range = state as ClosedFloatingPointRange<Float>
                (receiver as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo(radius.coerceIn(range), range)
            }
        }
    }
}
