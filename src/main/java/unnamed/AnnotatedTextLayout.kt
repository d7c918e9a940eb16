package unnamed

import android.graphics.RectF

/** The measured runs of drawAnnotatedText (TextRenderKt.kt): their segments, the union of their boxes and the total advance. */
data class AnnotatedTextLayout(
    val segments: List<DrawingSegment>,
    val bounds: RectF,
    val width: Float,
)
