/*
 * Captures the arguments for one PinTextField call and replays them when invoked with a composer,
 * so the text field can be recomposed as a two-argument function. The constructor stores every
 * argument except its final int. invoke passes them back in the same order, together with the
 * composer and a flags value from e4_2.j with a fixed argument; the incoming changed value is read
 * and then ignored.
 */
package app.actions;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import w1.c0_2;

public final class ContentLambda implements sf.p_2 {
    public final boolean active;
    public final String enabled;
    public final boolean onClick;
    public final c0_2 onValueChange;
    public final sf.l_2 style;
    public final sf.a_2 text;

    public ContentLambda(String enabled, boolean onClick, c0_2 onValueChange, sf.l_2 style, sf.a_2 text, boolean active, int i) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.style = style;
        this.text = text;
        this.active = active;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = e4_2.j(7);
        PinInputScreenKt.PinTextField(this.enabled, this.onClick, this.onValueChange, this.style, this.text, this.active, composer, changed);
        return b0_2.a;
    }
}
