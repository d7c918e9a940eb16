package app.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** The app's text styles: Material 3's defaults. */
val Typography = androidx.compose.material3.Typography()

/** The body text style, which the app's own widgets start from, in the theme's text colour (the pages are dark). */
val androidx.compose.material3.Typography.baseStyle: TextStyle get() = bodyMedium.copy(color = app.theme.ChannelScreen.defaultTheme.textPrimary)

/** base with the given size. */
fun buildTextStyle(base: TextStyle, fontSize: TextUnit): TextStyle = base.copy(fontSize = fontSize)
