/*
 * Captures every argument of one call to a1.f0_2.a and replays that call each time it is invoked
 * with a Composer, so the same button content can be recomposed from stored values. All fields are
 * final, so every invocation replays the same arguments and only the composer differs between
 * calls.
 */
package app.ui;

import androidx.compose.ui.graphics.Shape;

public final class ButtonContentLambda implements sf.p_2 {
    public final sf.a_2 action;
    public final androidx.compose.ui.Modifier.Companion label;

    public final boolean enabled;
    public final a1.w_2 colors;
    public final a1.a0_2 elevation;
    public final int id;
    public final androidx.compose.runtime.internal.ComposableLambda interaction;
    public final Shape shape;
    public final b0.e2_2 textStyle;

    /**
     * Elevation is stored and passed in its slot. textStyle holds the
     * padding argument and interaction holds the content.
     */
    public ButtonContentLambda(sf.a_2 onClick, androidx.compose.ui.Modifier.Companion companion, boolean z, Shape shape2, a1.w_2 buttonColors, a1.a0_2 elevation, b0.e2_2 padding, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.id = i;
        this.action = onClick;
        this.label = companion;
        this.enabled = z;
        this.shape = shape2;
        this.colors = buttonColors;
        this.elevation = elevation;
        this.textStyle = padding;
        this.interaction = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored id is ORed with 1 before going through e4_2.j, and the result becomes the
        // last argument of the call.
        int changed = androidx.compose.runtime.e4_2.j(this.id | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.interaction;
        b0.e2_2 padding = this.textStyle;
        a1.f0_2.a(this.action, this.label, this.enabled, this.shape, this.colors, this.elevation, padding, content, composer, changed);
        return df.b0_2.a;
    }
}
