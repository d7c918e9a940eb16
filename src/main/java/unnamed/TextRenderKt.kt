/*
 * Draws text straight onto the native Android canvas from Compose in three ways: one unwrapped
 * line of an AnnotatedString split into separately styled runs, plain text wrapped at spaces up to
 * a line limit, and one line that can be filled with a shader brush. Each composable first merges
 * its parameters into the given TextStyle. It then resolves a Typeface through
 * LocalFontFamilyResolver and builds an android.graphics.Paint inside remember, so measuring
 * reruns only when the remember keys change. The draw lambdas place the baseline at minus the
 * ascent, so the top of the ascent sits at y = 0. Shader brushes are set on the remembered paint
 * for a single draw and cleared afterwards.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import java.util.TreeSet
import kotlin.math.roundToInt

/**
 * Measures an AnnotatedString as a single line with no wrapping and draws it on a Canvas sized to
 * that measurement. Empty text yields a null layout, and then nothing is composed.
 */
@Composable
fun drawAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    defaultColor: Color = Color.Unspecified,
    defaultFontSize: TextUnit = TextUnit.Unspecified,
    defaultFontWeight: FontWeight = FontWeight.Normal,
    defaultFontFamily: SystemFontFamily = FontFamily.Default,
    defaultTextStyle: TextStyle,
) {
    val defaultColorSpec = defaultTextStyle.toSpanStyle()
    val finalFontWeight = defaultColorSpec.fontWeight ?: defaultFontWeight
    val finalFontFamily = defaultColorSpec.fontFamily ?: defaultFontFamily
    // FontStyle(0) is FontStyle.Normal, so a style without a font style falls back to upright.
    val finalFontStyle = FontStyle(defaultColorSpec.fontStyle?.value ?: 0)
    val finalSpec = TextStyle(
        color = defaultColor,
        fontSize = defaultFontSize,
        fontWeight = finalFontWeight,
        fontStyle = finalFontStyle,
        fontFamily = finalFontFamily,
        shadow = defaultColorSpec.shadow
    )
    val finalBrush = defaultTextStyle.brush
    // Because merge takes every value that finalSpec specifies, defaultColor and defaultFontSize
    // override the style's own values when they are set. Copying the brush in makes a style brush
    // win over defaultColor, which would otherwise replace it.
    val defaultStyle = defaultTextStyle.merge(if (finalBrush != null) finalSpec.copy(brush = finalBrush) else finalSpec)
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val layout = remember(defaultStyle, text) {
        val s = text.text
        if (s.isEmpty()) null
        else {
            val spanList = text.spanStyles
            // Split the text at every span boundary so that each segment carries a single combined style.
            val boundaries = (listOf(0, s.length) + spanList.map { it.start } + spanList.map { it.end }).filter { it <= s.length }
            // The TreeSet sorts the positions and drops duplicates. Example: for text of length 11
            // with spans [0,5) and [3,8), the positions {0,11,0,3,5,8} become 0,3,5,8,11, which
            // gives segments [0,3), [3,5), [5,8) and [8,11).
            val sortedTree = TreeSet<Int>(); boundaries.toCollection(sortedTree)
            val finalBoundaries = sortedTree.toList()
            val segments = mutableListOf<DrawingSegment>(); val combinedBox = RectF()
            var currentX = 0f
            for (i in 0 until finalBoundaries.size - 1) {
                val start = finalBoundaries[i]; val end = finalBoundaries[i + 1]
                if (start >= end) continue
                // A span that covers a segment's start covers the whole segment, because no span
                // boundary falls inside it. Spans are folded in list order, so a later span wins
                // where styles conflict. In the example above, [3,5) gets the first span's style
                // and then the second's.
                val styleForSegment = spanList.filter { it.start <= start && it.end > start }.fold(defaultStyle) { current, span -> current.merge(span.item) }
                val spec = styleForSegment.toSpanStyle(); val segmentText = s.substring(start, end)
                // With a brush, the colour is -1 (opaque white as an ARGB int), so the shader
                // added at draw time is painted at full alpha.
                val androidPaint = Paint().apply { isAntiAlias = true; color = if (styleForSegment.brush != null) -1 else styleForSegment.color.toArgb(); textSize = density.run { spec.fontSize.toPx() } }
                // Missing family, weight or style fall back to defaultStyle. The weight and style
                // there were set explicitly above, so the !! does not fail for them.
                val typeface = fontFamilyResolver.resolve(spec.fontFamily ?: defaultStyle.toSpanStyle().fontFamily, spec.fontWeight ?: defaultStyle.toSpanStyle().fontWeight!!, spec.fontStyle ?: defaultStyle.toSpanStyle().fontStyle!!).value as Typeface
                androidPaint.typeface = typeface; spec.shadow?.let { shadow -> androidPaint.setShadowLayer(density.run { shadow.blurRadius.toDp().toPx() }, density.run { shadow.offset.x.toDp().toPx() }, density.run { shadow.offset.y.toDp().toPx() }, shadow.color.toArgb()) }
                val brushToDraw: Brush? = styleForSegment.brush; val segmentWidth = androidPaint.measureText(segmentText); val fm = androidPaint.fontMetrics
                // The ascent is negative, so the rectangle spans from above the baseline down to
                // the descent. Once offset to the segment's x, each rectangle is unioned into
                // combinedBox: the first union replaces the empty box, and later ones extend it to
                // the highest ascent and lowest descent of all segments.
                val segmentRect = Rect(0, fm.ascent.toInt(), segmentWidth.toInt(), fm.descent.toInt())
                val drawableSegmentRect = RectF(segmentRect)
                drawableSegmentRect.offset(currentX, 0f)
                combinedBox.union(drawableSegmentRect)
                segments.add(DrawingSegment(segmentText, androidPaint, segmentWidth, brushToDraw))
                currentX += segmentWidth
            }
            // The width is the sum of all segment advances, which is the x where the next segment
            // would start.
            AnnotatedTextLayout(segments, combinedBox, currentX)
        }
    }
    if (layout != null) {
        Box(modifier = modifier) {
            Canvas(
                modifier = Modifier.size(width = (layout.width / density.density).dp, height = (layout.bounds.height() / density.density).dp),
                onDraw = remember(layout) { AnnotatedLineLambda(layout) }
            )
        }
    }
}
/**
 * Draws the segments left to right on one shared baseline, advancing x by each measured width
 * exactly as the layout did.
 */
private fun AnnotatedLineLambda(layout: AnnotatedTextLayout): DrawScope.() -> Unit {
    return {
        var currentX = 0f
        layout.segments.forEach { segment ->
            val textBaselineY = -layout.bounds.top
            val brushToUse = segment.brush
            if (brushToUse is ShaderBrush) {
                // The shader is attached only for this draw and removed afterwards, because the
                // paint lives in the remembered layout and is reused on every frame. It is shifted
                // to the segment's own x, so the gradient spans the segment where it is drawn.
                segment.paint.shader = brushToUse.createShader(Size(segment.width, size.height)).apply { setLocalMatrix(Matrix().apply { setTranslate(currentX, 0f) }) }
                drawContext.canvas.nativeCanvas.drawText(segment.text, currentX, textBaselineY, segment.paint)
                segment.paint.shader = null
            } else {
                drawContext.canvas.nativeCanvas.drawText(segment.text, currentX, textBaselineY, segment.paint)
            }
            currentX += segment.width
        }
    }
}
/**
 * Wraps text at spaces to fit the width given by layout and draws at most maxLines lines.
 * TextMeasurePolicy supplies the size.
 */
@Composable
fun drawText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight = FontWeight.Normal,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle
) {
    val baseStyleSpec = style.toSpanStyle()
    // The weight set on the style wins over the parameter.
    val resolvedWeight = baseStyleSpec.fontWeight ?: fontWeight
    val explicitTextStyle = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = resolvedWeight,
        fontStyle = FontStyle(baseStyleSpec.fontStyle?.value ?: 0),
        fontFamily = baseStyleSpec.fontFamily,
        shadow = baseStyleSpec.shadow
    )
    // Values set in explicitTextStyle win over the style's values; unspecified colour or size keep
    // the style's values.
    val finalStyle = style.merge(explicitTextStyle)
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current

    val textMeasurer = remember(finalStyle) {
        val spec = finalStyle.toSpanStyle()
        val sizePx = density.run { spec.fontSize.toPx() }
        // Weight and style were set explicitly in explicitTextStyle, so the !! holds; the family
        // may still be null.
        val typeface = fontFamilyResolver.resolve(spec.fontFamily, spec.fontWeight!!, spec.fontStyle!!).value as Typeface
        Paint().apply {
            isAntiAlias = true; isDither = true; textAlign = Paint.Align.LEFT
            textSize = sizePx; this.color = finalStyle.color.toArgb(); this.typeface = typeface
            spec.shadow?.let { shadow -> setShadowLayer(density.run { shadow.blurRadius.toDp().toPx() }, density.run { shadow.offset.x.toDp().toPx() }, density.run { shadow.offset.y.toDp().toPx() }, shadow.color.toArgb()) }
        }
    }
    val fontMetrics = textMeasurer.fontMetrics
    // The line height is rounded to whole pixels for the measure policy, while the draw lambda
    // uses the unrounded value.
    val defaultLineHeight = (fontMetrics.descent - fontMetrics.ascent).roundToInt()

    val drawLambda = remember(text, textMeasurer, fontMetrics, maxLines, overflow) {
        DrawTextLambda(text, textMeasurer, maxLines, overflow, fontMetrics)
    }
    val finalModifier = u1_2.o(modifier).drawBehind(drawLambda)

    val measurePolicy = remember(textMeasurer, text, defaultLineHeight) {
        TextMeasurePolicy(text, textMeasurer, defaultLineHeight)
    }
    Layout(modifier = finalModifier, measurePolicy = measurePolicy)
}
private fun DrawTextLambda(
    text: String,
    textMeasurer: Paint,
    maxLines: Int,
    overflow: TextOverflow,
    fontMetrics: Paint.FontMetrics
): DrawScope.() -> Unit {
    return {
        val defaultLineHeight = fontMetrics.descent - fontMetrics.ascent
        // The first baseline sits at minus the ascent, so the first line starts at the top edge.
        var linesLeft = maxLines; var currentY = 0f - fontMetrics.ascent
        if (text.isNotEmpty()) {
            // Greedy wrapping: a word joins the current line while the line still fits. Example
            // with maxLines = 2, where "aa bb" fits and "aa bb cc" does not: "aa bb" is drawn,
            // "cc" starts line two, and it is drawn after the loop. With maxLines = 1 the line
            // becomes "aa bb…" instead.
            val words = text.split(" "); var line = ""
            for (word in words) {
                val testLine = if (line.isEmpty()) word else "$line $word"
                val lineWidth = textMeasurer.measureText(testLine)
                if (lineWidth <= size.width) { line = testLine } else if (linesLeft > 1) {
                    drawContext.canvas.nativeCanvas.drawText(line, 0f, currentY, textMeasurer)
                    currentY += defaultLineHeight; linesLeft--; line = word
                } else {
                    // Out of lines: mark the cut on the last line when ellipsis is requested.
                    if (overflow == TextOverflow.Ellipsis) line += "\u2026"
                    break
                }
            }
            // linesLeft is decremented only while it is above 1, so it stays at least 1 for any
            // positive maxLines. With maxLines of 0 or less, nothing is drawn.
            if (linesLeft > 0) {
                drawContext.canvas.nativeCanvas.drawText(line, 0f, currentY, textMeasurer)
            }
        }
    }
}
/**
 * Draws text as one unwrapped line on a Canvas sized to its measured width and its
 * ascent-to-descent height. A brush in the style fills the glyphs as a shader.
 */
@Composable
fun drawTextWithBrush(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight = FontWeight.Normal,
    style: TextStyle
) {
    val baseStyleSpec = style.toSpanStyle()
    val finalWeight = baseStyleSpec.fontWeight ?: fontWeight
    val brush = style.brush
    val finalStyle = if (brush != null) {
        // With a brush, the colour parameter is not used, so the brush always wins. NaN is
        // SpanStyle's own default alpha for a brush.
        val specWithBrush = SpanStyle(
            brush = brush,
            alpha = Float.NaN,
            fontSize = fontSize,
            fontWeight = finalWeight,
            fontStyle = FontStyle(baseStyleSpec.fontStyle?.value ?: 0),
            fontSynthesis = null,
            fontFamily = baseStyleSpec.fontFamily,
            fontFeatureSettings = null,
            letterSpacing = TextUnit.Unspecified,
            baselineShift = null,
            textGeometricTransform = null,
            localeList = null,
            background = Color.Unspecified,
            textDecoration = null,
            shadow = baseStyleSpec.shadow,
            platformStyle = null
        )
        style.merge(specWithBrush)
    } else {
        val simpleTextStyle = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = finalWeight,
            fontStyle = FontStyle(baseStyleSpec.fontStyle?.value ?: 0),
            fontFamily = baseStyleSpec.fontFamily,
            shadow = baseStyleSpec.shadow
        )
        style.merge(simpleTextStyle)
    }
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current

    val textMeasurementResult = remember(text, finalStyle) {
        val spec = finalStyle.toSpanStyle()
        val sizePx = density.run { spec.fontSize.toPx() }
        val typeface = fontFamilyResolver.resolve(spec.fontFamily, spec.fontWeight!!, spec.fontStyle!!).value as Typeface
        val textMeasurer = Paint().apply {
            isAntiAlias = true
            isDither = true
            textAlign = Paint.Align.LEFT
            textSize = sizePx
            // Opaque white keeps the shader from being dimmed by the paint's alpha.
            this.color = if (finalStyle.brush != null) android.graphics.Color.WHITE else finalStyle.color.toArgb()
            this.typeface = typeface
            spec.shadow?.let { shadow ->
                setShadowLayer(
                    density.run { shadow.blurRadius.toDp().toPx() },
                    density.run { shadow.offset.x.toDp().toPx() },
                    density.run { shadow.offset.y.toDp().toPx() },
                    shadow.color.toArgb()
                )
            }
        }
        val fontMetrics = textMeasurer.fontMetrics
        // Empty text gets zero width, which gives a zero-width Canvas.
        val textWidth = if (text.isNotEmpty()) textMeasurer.measureText(text) else 0f
        Triple(textMeasurer, fontMetrics, textWidth)
    }

    // Accessing as properties
    val textMeasurer = textMeasurementResult.first
    val fontMetrics = textMeasurementResult.second
    val textWidth = textMeasurementResult.third
    // The height runs from the ascent to the descent, which matches the baseline placed at minus
    // the ascent when drawing.
    val textHeight = fontMetrics.descent - fontMetrics.ascent


    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Canvas(
            modifier = Modifier.size(
                width = (textWidth / density.density).dp,
                height = (textHeight / density.density).dp
            ),
            onDraw = {
                val finalBrush = finalStyle.brush
                if (finalBrush is ShaderBrush) {
                    // The shader is sized to the whole text box, so one gradient spans the full
                    // string. It is removed after drawText because the remembered paint is reused
                    // on every frame.
                    textMeasurer.shader = finalBrush.createShader(
                        Size(textWidth, textHeight)
                    )
                }
                val y = -fontMetrics.ascent
                drawContext.canvas.nativeCanvas.drawText(text, 0f, y, textMeasurer)
                textMeasurer.shader = null
            }
        )
    }
}
