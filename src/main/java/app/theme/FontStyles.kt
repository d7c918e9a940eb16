/*
 * Turns a numeric weight plus colour, size and a few layout settings into Compose TextStyle
 * values. Every style, whatever its name, ends in the full createFontStyle, which applies the
 * weight twice. It is set as the FontWeight and also as the wght axis of a one-font family built
 * on the device's sans-serif. The fontWeightN functions each fix one weight and pin the other
 * settings: zero baseline shift, no extra font padding (except where fontWeight400's caller
 * overrides it), and line height centred and trimmed at both ends (except where fontWeight305's
 * caller overrides it). textStyle and titleStyle sit on 400 and 500, and the many screen-named
 * functions only forward to them.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit


/**
 * Holds no state of its own, so its functions can be called in any order and from anywhere. Each
 * call builds a new TextStyle, and changing a fontWeightN default changes every alias routed
 * through it.
 */
object FontStyles {
/**
 * Creates a custom font style with the specified parameters
 * 
 * @param weight Font weight (must be between 1 and 1000)
 * @param color Text color
 * @param fontSize Font size
 * @param fontStyle Font style (normal, italic, etc.)
 * @param fontSynthesis Font synthesis settings
 * @param fontFeatureSettings Font feature settings string
 * @param letterSpacing Letter spacing
 * @param baselineShift Baseline shift
 * @param textGeometricTransform Text geometric transformations
 * @param localeList Locale list for text rendering
 * @param background Background color
 * @param textDecoration Text decoration (underline, etc.)
 * @param shadow Text shadow
 * @param textAlign Text alignment
 * @param textDirection Text direction
 * @param lineHeight Line height
 * @param textIndent Text indentation
 * @param platformStyle Platform-specific styling
 * @param lineHeightStyle Line height style
 * @return TextStyle instance with the specified styling
 */
fun createFontStyle(
    weight: Int,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    textAlign: TextAlign,
    textDirection: TextDirection,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?
): TextStyle {
    // Compose's FontWeight accepts only 1 to 1000 and throws IllegalArgumentException outside that
    // range, so the range in the doc comment is enforced here before any font work happens. Every
    // weight used in this object (200 to 700) lies inside it.
    val fontWeight = FontWeight(weight)
    
    // Touches the shared font families so that they are initialized
    FontFamilies.variableFontFamily
    
    // A new family is made on each call rather than reusing FontFamilies.variableFontFamily, so
    // any weight gets its own wght setting. For example, fontWeight480 yields FontWeight(480) plus
    // a sans-serif font with wght 480. FontWeight drives matching and synthesis, while the
    // variation setting drives the glyphs of a variable font.
    val fontFamily = FontFamily(variableFont(FontVariation.Settings(FontVariation.weight(weight))))
    
    // Named arguments keep the long list of settings from shifting when one is added. Null or
    // Unspecified values passed through here leave those settings unset in the result, so they
    // fall back to what the surrounding text or a merged style supplies.
    return TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        textAlign = textAlign,
        textDirection = textDirection,
        lineHeight = lineHeight,
        textIndent = textIndent,
        platformStyle = platformStyle,
        lineHeightStyle = lineHeightStyle
    )
}

/**
 * Text style with font weight 200
 */
fun fontWeight200(color: Color, fontSize: TextUnit): TextStyle = createFontStyle(
    weight = 200,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = TextUnit.Unspecified,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = null,
    textAlign = TextAlign.Unspecified,
    textDirection = TextDirection.Unspecified,
    lineHeight = TextUnit.Unspecified,
    textIndent = null,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/**
 * Text style with font weight 305
 */
fun fontWeight305(
    color: Color,
    fontSize: TextUnit,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    lineHeightStyle: LineHeightStyle? = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
): TextStyle = createFontStyle(
    weight = 305,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = letterSpacing,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = null,
    textAlign = textAlign,
    textDirection = TextDirection.Unspecified,
    lineHeight = lineHeight,
    textIndent = null,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = lineHeightStyle
)

/**
 * Text style with font weight 340
 */
fun fontWeight340(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    shadow: Shadow? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified
): TextStyle = createFontStyle(
    weight = 340,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = letterSpacing,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = shadow,
    textAlign = textAlign,
    textDirection = TextDirection.Unspecified,
    lineHeight = lineHeight,
    textIndent = null,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/**
 * Text style with font weight 400
 */
fun fontWeight400(
    color: Color,
    fontSize: TextUnit,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    shadow: Shadow? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    platformStyle: PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
): TextStyle = createFontStyle(
    weight = 400,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = letterSpacing,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = shadow,
    textAlign = textAlign,
    textDirection = TextDirection.Unspecified,
    lineHeight = lineHeight,
    textIndent = null,
    platformStyle = platformStyle,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/**
 * Text style with font weight 480
 */
fun fontWeight480(
    color: Color,
    fontSize: TextUnit,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified
): TextStyle = createFontStyle(
    weight = 480,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = TextUnit.Unspecified,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = null,
    textAlign = textAlign,
    textDirection = TextDirection.Unspecified,
    lineHeight = lineHeight,
    textIndent = null,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/**
 * Text style with font weight 500
 */
fun fontWeight500(
    color: Color,
    fontSize: TextUnit,
    shadow: Shadow? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified
): TextStyle = createFontStyle(
    weight = 500,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = TextUnit.Unspecified,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = shadow,
    textAlign = textAlign,
    textDirection = TextDirection.Unspecified,
    lineHeight = lineHeight,
    textIndent = null,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/**
 * Text style with font weight 600
 */
fun fontWeight600(
    color: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified
): TextStyle = createFontStyle(
    weight = 600,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = TextUnit.Unspecified,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = null,
    textAlign = TextAlign.Unspecified,
    textDirection = TextDirection.Unspecified,
    lineHeight = lineHeight,
    textIndent = null,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/**
 * Text style with font weight 700
 */
fun fontWeight700(color: Color, fontSize: TextUnit): TextStyle = createFontStyle(
    weight = 700,
    color = color,
    fontSize = fontSize,
    fontStyle = null,
    fontSynthesis = null,
    fontFeatureSettings = null,
    letterSpacing = TextUnit.Unspecified,
    baselineShift = BaselineShift(0f),
    textGeometricTransform = null,
    localeList = null,
    background = Color.Unspecified,
    textDecoration = null,
    shadow = null,
    textAlign = TextAlign.Unspecified,
    textDirection = TextDirection.Unspecified,
    lineHeight = TextUnit.Unspecified,
    textIndent = null,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/** The plain style at a colour and size: weight 400. */
fun createFontStyle(color: Color, textSize: TextUnit): TextStyle = fontWeight400(color, textSize)

/** Body text: weight 400 at the given colour and size, with the settings a screen may give. */
fun textStyle(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified
): TextStyle = fontWeight400(color, fontSize, letterSpacing, textAlign = textAlign, lineHeight = lineHeight)

/** A title or button: weight 500 at the given colour and size. */
fun titleStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified): TextStyle =
    fontWeight500(color, fontSize, lineHeight = lineHeight)

// The screens' names for body text (weight 400).
fun bodyTextStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified) = textStyle(color, fontSize, lineHeight)
/**
 * textStyle's parameters run colour, size, lineHeight, textAlign, letterSpacing, unlike
 * fontWeight400's, which is why textStyle passes textAlign and lineHeight to it by name. Trace:
 * appTextStyle(c, 14.sp, TextAlign.Center) goes to textStyle(c, 14.sp, Unspecified, Center), then
 * to fontWeight400 with textAlign Center, then to createFontStyle at weight 400.
 */
fun appTextStyle(color: Color, fontSize: TextUnit, textAlign: TextAlign = TextAlign.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified) =
    textStyle(color, fontSize, lineHeight, textAlign)
/**
 * letterSpacing is textStyle's fifth parameter, after textAlign, so it has to go by name here.
 * Passing it fourth would land it in textAlign and fail to compile.
 */
fun appTextStyleWithSpacing(color: Color, fontSize: TextUnit, letterSpacing: TextUnit, lineHeight: TextUnit) =
    textStyle(color, fontSize, lineHeight, letterSpacing = letterSpacing)
/**
 * Same route as appTextStyleWithSpacing. Here lineHeight is required and has no default.
 */
fun hintTextStyle(color: Color, fontSize: TextUnit, letterSpacing: TextUnit, lineHeight: TextUnit) =
    textStyle(color, fontSize, lineHeight, letterSpacing = letterSpacing)
/**
 * Identical to the two functions above. Weight 400, with the given letter spacing and line height.
 */
fun primaryTextStyle(color: Color, fontSize: TextUnit, letterSpacing: TextUnit, lineHeight: TextUnit) =
    textStyle(color, fontSize, lineHeight, letterSpacing = letterSpacing)
/**
 * Takes no line height, so lineHeight, textAlign and letterSpacing all stay Unspecified and the
 * text sits in the surrounding layout's defaults.
 */
fun labelTextStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
/**
 * An optional line height, passed third, which is where textStyle expects it.
 */
fun labelStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified) = textStyle(color, fontSize, lineHeight)
/**
 * Same shape and result as labelStyle.
 */
fun captionStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified) = textStyle(color, fontSize, lineHeight)
/**
 * Same shape and result as labelStyle.
 */
fun stepTextStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified) = textStyle(color, fontSize, lineHeight)
/**
 * From here to timeStyle, every function is colour plus size only, at weight 400. Each gives the
 * same style as calling textStyle(color, fontSize) directly.
 */
fun bodyStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun body(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun caption(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun regular(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun normalStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun plainStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun plainTextStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun simpleTextStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun compactTextStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
/**
 * Weight 400, with everything but colour and size left Unspecified.
 */
fun textStyleOf(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun createTextStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun create(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun withFontSize(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
fun remarkStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)
/**
 * The last of the body aliases. Weight 400.
 */
fun timeStyle(color: Color, fontSize: TextUnit) = textStyle(color, fontSize)

// The screens' names for titles and buttons (weight 500).
fun titleTextStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified) = titleStyle(color, fontSize, lineHeight)
/**
 * Every function from here to compactButtonTextStyle that calls titleStyle gets weight 500 with
 * Unspecified line height, except titleTextStyle, which forwards its own.
 */
fun headline(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
fun headerTextStyle(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
fun h3(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
fun medium(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
fun mediumStyle(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
fun emphasized(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
fun amountStyle(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
/**
 * Weight 500, as with createButtonFontStyle. The size parameter is named textSize here but means
 * the same as fontSize.
 */
fun createTitleFontStyle(color: Color, textSize: TextUnit) = titleStyle(color, textSize)
/**
 * Unlike its neighbours, this goes through textStyle, so subtitles come out at weight 400 rather
 * than 500.
 */
fun createSubtitleFontStyle(color: Color, textSize: TextUnit) = textStyle(color, textSize)
fun createButtonFontStyle(color: Color, textSize: TextUnit) = titleStyle(color, textSize)
/**
 * Weight 500, the same as createButtonFontStyle.
 */
fun compactButtonTextStyle(color: Color, fontSize: TextUnit) = titleStyle(color, fontSize)
/**
 * The only alias on weight 700. fontWeight700 takes no line height or alignment, so both stay
 * Unspecified, and it keeps the same zero baseline shift, no font padding and trimmed line height
 * as the other weights.
 */
fun boldTextStyle(color: Color, fontSize: TextUnit) = fontWeight700(color, fontSize)

/** A link: body text, underlined. */
fun linkTextStyle(color: Color, fontSize: TextUnit): TextStyle =
    fontWeight400(color, fontSize).copy(textDecoration = TextDecoration.Underline)

/** Text on a button: weight 500. */
fun buttonTextStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified): TextStyle =
    titleStyle(color, fontSize, lineHeight)
}
