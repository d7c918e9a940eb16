package widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.compose.layout.SimpleBgTabSwitcher
import app.compose3.AppShapes
import app.theme.FontStyles.textStyleOf
import app.theme.currentTheme

/**
 * The app's pill button: SimpleBgTabSwitcher's look (a gradient unless isGradient is off, then
 * backgroundColor), with the names its dialog callers use.
 */
@Composable
fun CommonButton(
    modifier: Modifier,
    text: String,
    shape: Shape = AppShapes.tab,
    backgroundColor: Color = currentTheme().tabBackground,
    isGradient: Boolean = true,
    gradient: Boolean = isGradient,
    startColor: Color = Color(0xFFF42C54),
    endColor: Color = Color(0xFFFF5EAC),
    textStyle: TextStyle = textStyleOf(currentTheme().textStyle, 14.sp),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) = SimpleBgTabSwitcher(modifier, text, shape, PaddingValues(), backgroundColor, gradient, startColor, endColor, textStyle, enabled, onClick = onClick)
