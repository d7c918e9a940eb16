package unnamed

import android.graphics.Paint
import androidx.compose.ui.graphics.Brush

/**
 * A run of text with the paint, advance width and optional brush it is drawn with
 */
data class DrawingSegment(
    val text: String,
    val paint: Paint,
    val width: Float,
    val brush: Brush?
)
