package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Colors used throughout the application.
 */
public object ColorPalette {

    /**
     * Default color scheme. All colors are ARGB values.
     */
    public val defaultColorScheme: ColorScheme

    /**
     * Both colors are built and dropped; neither is reachable from the scheme.
     */
    init {
        // Defined but not part of the scheme
        Color(0xFF441C1D)
        Color(0xFF45282E)

        // The constructor arguments are positional, so swapping two lines moves a color into
        // another slot. The last argument fades from transparent at the top to 50% black at the
        // bottom.
        defaultColorScheme = object : ColorScheme(
            Color(0xFFF42C54),
            Color(0xFFF5F5F5),
            Color(0xFFC6C6C9),
            Color(0xFF9EA4AB),
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFF0F101A),
            Color(0xFF171926),
            Color(0xFF1E2131),
            Color(0xFF191C29),
            Color(0xFF2F3244),
            Color(0xFFFFFFFF),
            Color(0xFFFFBF00),
            Color(0xFFEB941A),
            Color(0xFF3AA15B),
            Color(0xFF02F9F0),
            Color(0xFF232738),
            Brush.verticalGradient(
                colors = listOf(
                    Color.Transparent,                       // Transparent top
                    Color.Black.copy(alpha = 0.5f)          // Semi-transparent black
                )
            )
        ) {}
    }
}
