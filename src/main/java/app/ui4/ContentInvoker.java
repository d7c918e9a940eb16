/*
 * Captures every argument of an `x_2.a` call and replays them when invoked with a `Composer`,
 * ignoring the int the caller passes.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.compose.e2_2;

import app.hover.a2_2;

public final class ContentInvoker implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final m0_2 colors;
    public final h0_2 textStyle;
    public final e2_2 shape;
    public final x.k_2 layout;
    public final boolean enabled;
    public final a2_2 border;
    public final b0.c_2.m_2 interaction;
    public final b0.c_2.e_2 content;
    public final sf.l_2 action;
    public final int flags;
    public final int index;

    public ContentInvoker(
            androidx.compose.ui.Modifier mod,
            m0_2 colors,
            h0_2 textStyle,
            e2_2 shape,
            x.k_2 layout,
            boolean enabled,
            a2_2 border,
            b0.c_2.m_2 interaction,
            b0.c_2.e_2 content,
            sf.l_2 action,
            int flags,
            int index
    ) {
        this.modifier = mod;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.layout = layout;
        this.enabled = enabled;
        this.border = border;
        this.interaction = interaction;
        this.content = content;
        this.action = action;
        this.flags = flags;
        this.index = index;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        int ignored = ((Integer)arg2).intValue();
        // The low bit is forced onto `flags` before `e4_2.j`; for example, 0 becomes 1 and 6
        // becomes 7. `index` goes through untouched.
        int changed1 = e4_2.j(flags | 1);
        int changed2 = index;
        x_2.a(
                modifier, colors, textStyle, shape, layout,
                enabled, border, interaction, content, action,
                composer, changed1, changed2
        );
        return df.b0_2.a;
    }
}
