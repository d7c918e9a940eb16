/*
 * Draws one line of text inside a fully rounded capsule. The fill is a horizontal gradient between
 * the two given colours, or the theme's primary colour at 15% opacity. The capsule is tappable,
 * with a ripple, only when onClick is given.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose3.clickableWithRipple
import app.theme.appColors

/**
 * A pill-shaped label or button: a plain background, or a left-to-right gradient from startColor
 * to endColor when useGradient is set. Without onClick it only shows the text.
 */
@Composable
fun CapsuleButton(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    contentPadding: PaddingValues = PaddingValues(),
    useGradient: Boolean = false,
    startColor: Color = Color.Unspecified,
    endColor: Color = Color.Unspecified,
    onClick: (() -> Unit)? = null
) {
    // A 50 percent corner radius turns both short ends into half circles, so the capsule shape
    // holds at any width.
    val shape = RoundedCornerShape(50)
    val background = if (useGradient) Modifier.background(Brush.horizontalGradient(listOf(startColor, endColor)), shape)
    else Modifier.background(appColors().primary.copy(alpha = 0.15f), shape)
    // The background and click modifiers come before the padding, so the fill and the touch area
    // both include contentPadding around the text.
    Box(
        modifier.then(background).then(if (onClick != null) Modifier.clickableWithRipple(onClick = onClick) else Modifier)
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(text, style = textStyle, maxLines = 1)
    }
}
