/*
 * Replays a stored call to a1.f0_2.b with the Composer passed at invoke time, carrying the same
 * arguments as ButtonContentLambda except elevation. label holds the Modifier.Companion, textStyle
 * holds the padding and interaction holds the content lambda.
 */
package app.ui;

import androidx.compose.ui.graphics.Shape;

public final class FlatButtonLambda implements sf.p_2 {
    public final sf.a_2 action;
    public final androidx.compose.ui.Modifier.Companion label;

    public final boolean enabled;
    public final a1.w_2 colors;
    public final int id;
    public final androidx.compose.runtime.internal.ComposableLambda interaction;
    public final Shape shape;
    public final b0.e2_2 textStyle;

    public FlatButtonLambda(sf.a_2 onClick, androidx.compose.ui.Modifier.Companion companion, boolean z, Shape shape2, a1.w_2 buttonColors, b0.e2_2 padding, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.id = i;
        this.action = onClick;
        this.label = companion;
        this.enabled = z;
        this.shape = shape2;
        this.colors = buttonColors;
        this.textStyle = padding;
        this.interaction = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored id is ORed with 1 and passed through e4_2.j as the last argument; the second
        // invoke argument must be a non-null Integer, but its value is unused.
        int changed = androidx.compose.runtime.e4_2.j(this.id | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.interaction;
        b0.e2_2 padding = this.textStyle;
        a1.f0_2.b(this.action, this.label, this.enabled, this.shape, this.colors, padding, content, composer, changed);
        return df.b0_2.a;
    }
}
