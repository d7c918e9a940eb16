/*
 * Stores the arguments for TopBarKtKt.TitledTopBar and makes that call when the composer invokes
 * it. This lets a title bar be composed again with its style, text, two slot lambdas, several
 * booleans, an alpha value and a click action.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class TextFieldContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final sf.a_2 onClick;
    public final float alpha;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean focused;
    public final sf.q_2 content;
    public final boolean readOnly;
    /**
     * Held as a ComposableLambda and cast to Function3 only at the call, to match the parameter
     * type TitledTopBar takes in that position.
     */
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final boolean singleLine;
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;

    /**
     * The constructor order differs from the field declaration order; invoke follows the
     * constructor order, and that is the order that must match the callee.
     */
    public TextFieldContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, String text, androidx.compose.runtime.internal.ComposableLambda shape, sf.q_2 content, boolean enabled, float alpha, boolean singleLine, boolean readOnly, boolean focused, sf.a_2 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.text = text;
        this.shape = shape;
        this.content = content;
        this.enabled = enabled;
        this.alpha = alpha;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        // focused is the last of the booleans and sits right before onClick in both the
        // constructor and the call.
        this.focused = focused;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // Arguments are positional with several adjacent booleans, so reordering fields compiles
        // but swaps meanings. changedFlags gets its lowest bit set first (6 becomes 7);
        // the second changed word (onBack's) is 0, unknown; defaultFlags passes through unchanged.
        TopBarKtKt.TitledTopBar(this.modifier, this.textStyle, this.text, (kotlin.jvm.functions.Function3) this.shape, this.content, this.enabled, this.alpha, this.singleLine, this.readOnly, this.focused, this.onClick, composer, e4_2.j(this.changedFlags | 1), 0, this.defaultFlags);
        return b0_2.a;
    }
}
