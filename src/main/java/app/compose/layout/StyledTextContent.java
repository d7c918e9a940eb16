/*
 * Replays AverageTabViewKt.SimpleBgTabSwitcher with a stored modifier, text, shape, padding, three
 * long colors, text style, two booleans, a slot lambda and a click action. Several field names do
 * not match their types: font holds a Shape and colors holds PaddingValues, so go by the type when
 * editing.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class StyledTextContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final androidx.compose.ui.graphics.Shape font;
    public final androidx.compose.foundation.layout.PaddingValues colors;
    /**
     * textColor, backgroundColor and borderColor are all long, with the enabled boolean between
     * the first two, so a swapped pair still compiles.
     */
    public final long textColor;
    public final boolean enabled;
    public final long backgroundColor;
    public final long borderColor;
    public final androidx.compose.ui.text.TextStyle style;
    public final boolean singleLine;
    public final sf.q_2 shape;
    public final sf.a_2 onClick;
    /**
     * There are two changed words: only the first gets bit 1, e.g. 16 becomes 17, while
     * changedFlags2 goes through e4_2.j unchanged and defaultFlags is passed raw.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public StyledTextContent(androidx.compose.ui.Modifier modifier, String text, androidx.compose.ui.graphics.Shape font, androidx.compose.foundation.layout.PaddingValues colors, long textColor, boolean enabled, long backgroundColor, long borderColor, androidx.compose.ui.text.TextStyle style, boolean singleLine, sf.q_2 shape, sf.a_2 onClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.font = font;
        this.colors = colors;
        this.textColor = textColor;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.style = style;
        this.singleLine = singleLine;
        this.shape = shape;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // The argument order follows the constructor; keep both in step with the callee's
        // parameter list.
        AverageTabViewKt.SimpleBgTabSwitcher(this.modifier, this.text, this.font, this.colors, this.textColor, this.enabled, this.backgroundColor, this.borderColor, this.style, this.singleLine, this.shape, this.onClick, composer, e4_2.j(this.changedFlags | 1), e4_2.j(this.changedFlags2), this.defaultFlags);
        return b0_2.a;
    }
}
