/*
 * Repeats a TextButton.annotatedText call with captured AnnotatedText, text parameters, inline
 * content and layout callback, inserting the Composer from invoke right after the style. The first
 * changed mask gets its lowest bit set before conversion, the second is converted unchanged, and
 * defaults is forwarded as captured.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.richtext.AnnotatedText;
import androidx.compose.ui.text.TextStyle;
import app.style.SemanticsLambda;
import androidx.compose.ui.Modifier;
import app.util.collections.ListHelper;

public final class TextLambda implements Lambda2 {
    public final AnnotatedText text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final SemanticsLambda textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ListHelper inlineContent;
    /**
     * Callback passed along to annotatedText; invoke itself never calls it.
     */
    public final Lambda1 onTextLayout;
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextLambda(AnnotatedText text, Modifier modifier, long color, long fontSize, long letterSpacing, SemanticsLambda textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ListHelper listHelper, Lambda1 lambda1, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = listHelper;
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
        int updatedFlags = e4_2.j(this.changed | 1);
        // Only the first mask is or-ed with 1, so captured masks of 4 and 4 enter the conversion
        // as 5 and 4.
        int updatedFlags1 = e4_2.j(this.changed1);
        AnnotatedText annotatedText = this.text;
        TextStyle textStyle = this.style;
        // Arguments are positional and many share types, such as the long color, fontSize,
        // letterSpacing and lineHeight and the int overflow, maxLines and minLines, so a wrong
        // order here would still compile.
        TextButton.annotatedText(annotatedText, this.modifier, this.color, this.fontSize, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, textStyle, composer, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
