package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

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
    // The same slots under the names the screens read them by.
    val navigationBarColor get() = background
    val pageBackground get() = background
    val backgroundColor get() = background
    val barBackground get() = background
    val bottomBar get() = background
    val primaryText get() = textPrimary
    val primaryTextColor get() = textPrimary
    val text get() = textPrimary
    val textContent get() = textPrimary
    val contentText get() = textPrimary
    val contentColor get() = textPrimary
    val titleText get() = textPrimary
    val textTitle get() = textPrimary
    val title get() = textPrimary
    val titleColor get() = textPrimary
    val inputText get() = textPrimary
    val selectedText get() = textPrimary
    val selectedTextColor get() = textPrimary
    val textLevelA get() = textPrimary
    val textStyle get() = textPrimary
    val typography get() = textPrimary
    val body get() = textPrimary
    val baseStyle get() = textPrimary
    val secondaryText get() = textSecondary
    val secondaryTextColor get() = textSecondary
    val subtitle get() = textSecondary
    val labelText get() = textSecondary
    val messageColor get() = textSecondary
    val textRegular get() = textSecondary
    val textBodySmall get() = textSecondary
    val unselectedText get() = textSecondary
    val unselectedTextColor get() = textSecondary
    val statusOther get() = textSecondary
    val statusDefault get() = textSecondary
    val subText get() = textSecondary
    val rankSecond get() = textSecondary
    val hint get() = textHint
    val hintText get() = textHint
    val textTipsColor get() = textHint
    val textTertiary get() = textHint
    val inactive get() = textHint
    val neutralColor get() = textHint
    val Natural get() = textHint
    val statusClosed get() = textHint
    val iconColor get() = textHint
    val panelBackground get() = surface
    val sheetBackground get() = surface
    val dialogBackground get() = surface
    val topBarBackground get() = surface
    val headerBackground get() = surface
    val sectionBackground get() = surface
    val itemBackground get() = cardBackground
    val cardBg get() = cardBackground
    val cardColor get() = cardBackground
    val cardHeaderBackground get() = cardBackground
    val tabBackground get() = cardBackground
    val tagBackground get() = cardBackground
    val chipBackground get() = cardBackground
    val labelBackground get() = cardBackground
    val iconBackground get() = cardBackground
    val keyBackground get() = cardBackground
    val badgeBackground get() = cardBackground
    val trackBackground get() = cardBackground
    val trackColor get() = cardBackground
    val buttonSecondary get() = cardBackground
    val secondaryButton get() = cardBackground
    val smallGap get() = textHint      // text and outline colour (lock page's empty dots, category tabs, search icon tint)
    val itemSpacing get() = cardBackground
    val tinyPadding get() = textPrimary   // text colour (lock page's title, category tabs)
    val walletInner get() = secondaryBackground
    val placeholderBackground get() = secondaryBackground
    val dividerColor get() = divider
    val border get() = divider
    val borderColor get() = divider
    val lineColor get() = divider
    val buttonBackground get() = primary
    val buttonColor get() = primary
    val mainColor get() = primary
    val selectedBackground get() = primary
    val selectedTabBackground get() = primary
    val indicator get() = primary
    val tint get() = primary
    val cursor get() = primary
    val cursorColor get() = primary
    val favoriteActive get() = primary
    val actionText get() = primary
    val errorText get() = primary
    val failureColor get() = primary
    val statusFailed get() = primary
    val expenseText get() = primary
    val BFF03DE get() = primary
    val accentColor get() = accent
    val accentText get() = accent
    val textAccent get() = accent
    val textLink get() = accent
    val linkText get() = accent
    val minor get() = accent
    val secondary get() = accent
    val alternative get() = accent
    val textHighlight get() = highlight
    val rankFirst get() = highlight
    val pendingColor get() = warning
    val statusPending get() = warning
    val rankThird get() = warning
    val successColor get() = success
    val statusSuccess get() = success
    val statusDone get() = success
    val incomeText get() = success
    val buttonText get() = white
    val onAccent get() = white
    val onPrimary get() = white
    @get:JvmName("getWhiteColor") val White get() = white
    val whiteTint get() = white
    val thumb get() = white
    val thumbColor get() = white
    val coverMask get() = black
    val overlayBackground get() = black

    // Text styles in the scheme's colours.
    val titleStyle get() = FontStyles.titleStyle(textPrimary, 16.sp)
    val captionStyle get() = FontStyles.textStyle(textSecondary, 12.sp)
}

/** The colour scheme in use (ChannelScreen.defaultTheme), under the names the screens call it by. */
fun appColors(): ColorScheme = ChannelScreen.getDefaultTheme()
val appColors: ColorScheme get() = ChannelScreen.getDefaultTheme()
fun gameColors(): ColorScheme = ChannelScreen.getDefaultTheme()
fun themeColors(): ColorScheme = ChannelScreen.getDefaultTheme()
fun currentColors(): ColorScheme = ChannelScreen.getDefaultTheme()
fun currentTheme(): ColorScheme = ChannelScreen.getDefaultTheme()
fun appTheme(): ColorScheme = ChannelScreen.getDefaultTheme()
