/*
 * Keeps seventeen constructor values for TextKt.Text and calls it with them when invoked with a
 * Composer. Field names do not match the values they hold, so the constructor and the call's
 * argument list together fix each position. Two of the ints go through e4_2.j, the first with bit
 * 0 set, and the last int is passed unchanged.
 */
package app.ui;

import java.util.Map;

public final class TextContentLambda2 implements app.functional.Lambda2 {
    public final typography.AnnotatedText text;
    public final long color;
    public final long fontWeight;
    public final long fontSize;
    public final int sm;
    public final Object letterSpacing;
    public final app.functional.Lambda1 textAlign;
    public final modifiers.Modifier modifier;
    public final typography.TextStyle maxLines;
    public final int overflow;
    public final semantics.SemanticsLambda fontStyle;
    public final int font;
    public final int lineHeight;
    public final int defaultColor;
    public final boolean defaultFontSize;
    public final int realType;
    public final long textIndent;

    public TextContentLambda2(typography.AnnotatedText text2, modifiers.Modifier modifier, long $default$style, long maxLines, long defaultTextStyle, semantics.SemanticsLambda softWrap, long overflow, int textAlign, boolean lineHeight, int maxLinesConsidering, int localOverflow, Map mergedStyle, app.functional.Lambda1 fontStyle2, typography.TextStyle $default, int defaultColor2, int defaultFontSize2, int defaultPlaceholderTextStyle) {
        this.text = text2;
        this.modifier = modifier;
        this.color = $default$style;
        this.fontSize = maxLines;
        this.fontWeight = defaultTextStyle;
        this.fontStyle = softWrap;
        this.textIndent = overflow;
        this.defaultColor = textAlign;
        this.defaultFontSize = lineHeight;
        this.lineHeight = maxLinesConsidering;
        this.realType = localOverflow;
        // The Map parameter is kept in the Object field letterSpacing and cast back to Map when
        // Text is called.
        this.letterSpacing = mergedStyle;
        this.textAlign = fontStyle2;
        this.maxLines = $default;
        this.sm = defaultColor2;
        this.overflow = defaultFontSize2;
        this.font = defaultPlaceholderTextStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        Integer num = (Integer) p2;
        int $changed$iv = androidx.compose.runtime.e4_2.j(this.sm | 1);
        // This value goes through e4_2.j without bit 0 set, unlike the first one, and font is
        // passed as stored.
        int $default$iv = androidx.compose.runtime.e4_2.j(this.overflow);
        TextKt.Text(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontStyle, this.textIndent, this.defaultColor, this.defaultFontSize, this.lineHeight, this.realType, (Map) this.letterSpacing, this.textAlign, this.maxLines, $composer, $changed$iv, $default$iv, this.font);
        return kotlin.Unit.INSTANCE;
    }
}
