/*
 * Captures every argument of profileInputField so that a later two-argument invoke can replay the
 * call with the Composer it receives. The constructor stores sixteen values as given, and invoke
 * forwards them in the same order. The Composer and the mixed change bits are inserted just before
 * defaultBits.
 */
package app.compose.lambdas;

import androidx.compose.runtime.e4_2;
import androidx.compose.ui.graphics.SolidColor;

import df.b0_2;

public final class SurfaceLambda implements sf.p_2 {
    public final float alpha;
    public final SolidColor background;
    /**
     * These bits are combined with 1 before being passed on, as in the other lambdas.
     */
    public final int changedBits;
    /**
     * Passed to profileInputField unchanged as its final argument.
     */
    public final int defaultBits;
    public final boolean enabled;
    public final androidx.compose.ui.Alignment insets;
    /**
     * minLines and maxLines are stored as given, with no range or ordering check here.
     */
    public final int maxLines;
    public final int minLines;
    public final androidx.compose.ui.Modifier modifier;
    public final sf.l_2 onValueChange;
    public final boolean readOnly;
    public final androidx.compose.ui.text.input.TextFieldValue search;
    public final u2.k0_2 secondaryStyle;
    public final j0.h1_2 shape;
    public final u2.k0_2 textStyle;
    public final String value;

    /**
     * Stores its sixteen arguments without any copying or validation, so mutable arguments stay
     * shared with the caller.
     */
    public SurfaceLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.input.TextFieldValue search, String value, float alpha, boolean enabled, boolean readOnly, u2.k0_2 textStyle, u2.k0_2 secondaryStyle, int minLines, int maxLines, j0.h1_2 shape, sf.l_2 onValueChange, SolidColor background, androidx.compose.ui.Alignment insets, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.search = search;
        this.value = value;
        this.alpha = alpha;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.secondaryStyle = secondaryStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.onValueChange = onValueChange;
        this.background = background;
        this.insets = insets;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a changedBits of 0 becomes 1 and one of 4 becomes 5 before e4_2.j is
        // applied; obj2's value is ignored.
        int mixBits = e4_2.j(this.changedBits | 1);
        // The argument order must match profileInputField's parameters; changing the field order
        // here would pass values into the wrong slots.
        ProfileQueryScreensKt.profileInputField(this.modifier, this.search, this.value, this.alpha, this.enabled, this.readOnly, this.textStyle, this.secondaryStyle, this.minLines, this.maxLines, this.shape, this.onValueChange, this.background, this.insets, composer, mixBits, this.defaultBits);
        return b0_2.a;
    }
}
