package app.ui;

import androidx.compose.ui.graphics.Shape;

public final class ButtonContentLambda implements sf.p_2 {
    public final sf.a_2 action;
    public final r1.j.a_2 label;

    public final boolean enabled;
    public final a1.w_2 colors;
    public final int id;
    public final l1.d_2 interaction;
    public final Shape shape;
    public final b0.e2_2 textStyle;

    /**
     * Elevation is accepted but never stored; null is passed in its slot. textStyle holds the
     * padding argument and interaction holds the content.
     */
    public ButtonContentLambda(sf.a_2 onClick, r1.j.a_2 companion, boolean z, Shape shape2, a1.w_2 buttonColors, a1.a0_2 elevation, b0.e2_2 padding, l1.d_2 content, int i) {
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
        androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on. For example, id 6 gives 7, while id 7 stays 7.
        int changed = androidx.compose.runtime.e4_2.j(this.id | 1);
        l1.d_2 content = this.interaction;
        b0.e2_2 padding = this.textStyle;
        a1.f0_2.a(this.action, this.label, this.enabled, this.shape, this.colors, null, padding, content, composer, changed);
        return df.b0_2.a;
    }
}
