package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The app's colour slots, in the order ColorPalette.defaultColorScheme fills them.
 */
abstract class ColorScheme(
    val primary: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textHint: Color,
    val black: Color,
    val white: Color,
    val background: Color,
    val surface: Color,
    val cardBackground: Color,
    val secondaryBackground: Color,
    val divider: Color,
    val textColor: Color,
    val highlight: Color,
    val warning: Color,
    val success: Color,
    val accent: Color,
    val inputBackground: Color,
    val overlayGradient: Brush,
) {
    val navigationBarColor get() = background
    val buttonBackground get() = primary
    val buttonText get() = white
    val onAccent get() = white
}

/** The colour scheme in use (ChannelScreen.defaultTheme). */
fun appColors(): ColorScheme = ChannelScreen.getDefaultTheme()
