/*
 * Draws a tab label as a centered box clipped to a shape and filled with either a two-color linear
 * gradient or a flat background color. It shows the text with any extra content stacked above it.
 * A click handler is attached only when a callback is given, and the padding sits inside both the
 * clip and the clickable area.
 */
@file:JvmName("AverageTabViewKt")

package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.compose3.AppShapes.tab as DefaultShape
import app.compose3.clickableWithRipple
import app.compose3.linearGradient
import app.theme.currentTheme
import app.theme.FontStyles.textStyleOf

@Composable
@JvmName("SimpleBgTabSwitcher")
fun SimpleBgTabSwitcher(
    modifier: Modifier,
    text: String,
    shape: Shape = DefaultShape,
    padding: PaddingValues = PaddingValues(),
    backgroundColor: Color = currentTheme().tabBackground,
    gradient: Boolean = true,
    startColor: Color = Color(0xFFF42C54),
    endColor: Color = Color(0xFFFF5EAC),
    textStyle: TextStyle = textStyleOf(currentTheme().textStyle, 14.sp),
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    // With no onClick the box gets a bare Modifier, so there is no ripple or click handling, and
    // enabled has no effect.
    val clickModifier = if (onClick != null) Modifier.clickableWithRipple(
        enabled
    ) { onClick() } else Modifier
    // Clipping comes first so the gradient, which is given no shape, and the ripple are both cut
    // to the shape.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(shape)
            .then(if (!gradient) Modifier.background(backgroundColor, shape) else Modifier.linearGradient(startColor,endColor))
            .then(clickModifier)
            .padding(padding),
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentSize(),
            style = textStyle,
        )
        content()
    }
}
