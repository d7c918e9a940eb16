/*
 * Repeats a TextButton.text call with a captured string and its full set of text parameters,
 * inserting the Composer from invoke right after the style. Two changed masks are carried. The
 * first gets its lowest bit set before conversion, the second is converted as is, and defaults is
 * forwarded untouched.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.font.LayoutParams;
import app.functional.Lambda1;
import app.functional.Lambda2;
import androidx.compose.ui.text.TextStyle;
import app.style.FontFamily;
import app.style.SemanticsLambda;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Lambda2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final LayoutParams fontWeight;
    public final long letterSpacing;
    public final FontFamily textDecoration;
    public final SemanticsLambda textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Layout callback forwarded to the text call; invoke never calls it itself.
     */
    public final Lambda1 onTextLayout;
    public final TextStyle style;
    public final int changed;
    /**
     * Second changed mask, converted without setting any bit, so a captured 2 enters the
     * conversion as 2 while a first mask of 2 enters as 3.
     */
    public final int changed1;
    public final int defaults;

    public TextFieldLambda(String text, Modifier modifier, long color, long fontSize, LayoutParams fontWeight, long letterSpacing, FontFamily textDecoration, SemanticsLambda textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Lambda1 lambda1, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = lambda1;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // All arguments are positional, and several share a type: long for color, fontSize,
        // letterSpacing and lineHeight, and int for overflow, maxLines and minLines. Reordering
        // them here would compile but feed values into the wrong parameters.
        TextButton.text(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, e4_2.j(this.changed | 1), e4_2.j(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
