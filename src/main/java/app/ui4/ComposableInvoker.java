/*
 * Captures every argument of a `g_2.a` call and replays them when invoked with a `Composer`. The
 * int the caller passes is read but not used.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.compose.e2_2;

import app.hover.a2_2;

public final class ComposableInvoker implements sf.p_2 {
    public final b_2 state;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final m0_2 colors;
    public final e2_2 shape;
    public final b0.c_2.m_2 textStyle;
    public final b0.c_2.e_2 interaction;
    public final x.k_2 layout;
    public final boolean enabled;
    public final a2_2 border;
    public final sf.l_2 action;
    public final int index;

    public ComposableInvoker(
            b_2 state,
            androidx.compose.ui.Modifier mod,
            m0_2 colors,
            e2_2 shape,
            b0.c_2.m_2 textStyle,
            b0.c_2.e_2 interaction,
            x.k_2 layout,
            boolean enabled,
            a2_2 border,
            sf.l_2 action,
            int flags,
            int index
    ) {
        this.state = state;
        this.modifier = mod;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.interaction = interaction;
        this.layout = layout;
        this.enabled = enabled;
        this.border = border;
        this.action = action;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        // Unboxing checks that the second argument is an `Integer`, but its value has no effect.
        int ignored = ((Integer)arg2).intValue();
        // The stored `flags` get their low bit forced on before going through `e4_2.j`. For
        // example, flags 4 become 5 before the call.
        int changed1 = e4_2.j(flags | 1);
        // `index` is passed as the second int unchanged.
        int changed2 = index;
        // The arguments follow the constructor's order, with `composer` inserted before the two
        // ints.
        g_2.a(state, modifier, colors, shape, textStyle, interaction,
                layout, enabled, border, action, composer, changed1, changed2);
        return df.b0_2.a;
    }
}
