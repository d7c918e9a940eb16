/*
 * Adds Modifier extensions for click handling and for a vertical two-colour gradient drawn behind
 * the content.
 */
package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

@Composable
fun Modifier.clickableIf(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // Inside composed, the ThrottledClickModifier is built for each element that uses this
    // modifier, and its result is chained onto this one.
    this.then(ThrottledClickModifier(enabled, onClick)(Modifier))
}

fun Modifier.linearGradient(startColor: Long, endColor: Long): Modifier {
    return this.drawBehind {
        // The Long values are read as ARGB colours, and the brush is rebuilt on every draw pass,
        // running from the top colour to the bottom one.
        val gradient = Brush.verticalGradient(
            colors = listOf(Color(startColor), Color(endColor))
        )
        drawRect(brush = gradient, size = size)
    }
}

/** The same gradient from two colours. */
fun Modifier.linearGradient(startColor: Color, endColor: Color): Modifier =
    linearGradient(startColor.toArgb().toLong() and 0xFFFFFFFFL, endColor.toArgb().toLong() and 0xFFFFFFFFL)

@Composable
fun Modifier.clickableWithRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier {
    // With indication set to null, no press feedback is drawn; onClick runs only while enabled is
    // true.
    return this.then(
        Modifier.clickable(
            interactionSource = null,
            indication = null,
            enabled = enabled,
        ) { onClick() }
    )
}
