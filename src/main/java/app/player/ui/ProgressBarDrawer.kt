/*
 * Draws a seek-bar into a Compose DrawScope. Each seek segment is drawn as a translucent white
 * pill, and the played portion is drawn over them with a shared brush. Segment bounds and progress
 * are fractions, clamped to 0..1 and turned into pixels at each draw, and the measured width is
 * read from a MutableState at that moment.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.video.business.shortVideo.ShortVideoColors

/**
 * Implements the function type (DrawScope) -> Unit, so an instance can be passed wherever a plain
 * draw lambda is expected.
 */
internal class ProgressBarDrawer(
    private val segments: List<Pair<Float, Float>>,
    private val progress: Float,
    private val barWidth: MutableState<Int>,
    private val startOffsetPx: Int
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val barHeight = scope.size.height
        val canvasWidth = scope.size.width
        // A measured bar width overrides the canvas width for the segments
        val barWidthPx = if (barWidth.value > 0) barWidth.value.toFloat() else canvasWidth

        val bufferedColor = Color.White.copy(alpha = 0.6f)

        // ── Segments ──────────────────────────────────────────────────────────
        for ((rs, re) in segments) {
            val start = rs.coerceIn(0f, 1f)
            val end = re.coerceIn(0f, 1f)

            // A segment spanning the whole bar is drawn like the others
            if (start == 0f && end > 0.999f) {
            }

            val offset = startOffsetPx.toFloat()
            // Example: start 0.2, end 0.5, bar width 300 and offset 8 give x 68 and width 90; the
            // 1px floor keeps a zero-length segment visible.
            val xPx = start * barWidthPx + offset
            val wPx = (end * barWidthPx + offset - xPx).coerceAtLeast(1f)

            scope.drawRoundRect(
                color        = bufferedColor,
                topLeft      = Offset(xPx, 0f),
                size         = Size(wPx, barHeight),
                cornerRadius = CornerRadius(barHeight / 2)
            )
        }

        // ── Played fill ───────────────────────────────────────────────────────
        val playedWidth = progress.coerceIn(0f, 1f) * canvasWidth
        // The played fill is scaled by the full canvas width and starts at x 0 without
        // startOffsetPx, unlike the segments; at zero progress nothing is drawn.
        if (playedWidth > 0f) {
            scope.drawRoundRect(
                brush        = ShortVideoColors.progressBrush,
                topLeft      = Offset(0f, 0f),
                size         = Size(playedWidth, barHeight),
                cornerRadius = CornerRadius(barHeight / 2)
            )
        }
    }
}
