/*
 * Replays a PinDigitKey call for composition. The stored type value is the key's first argument
 * and flags its action, with the composer and a flags value built from the stored onClick with its
 * lowest bit set.
 */
package app.actions;

import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class LayoutLambda implements sf.p_2 {
    public final sf.a_2 flags;
    public final int type;

    public LayoutLambda(int type, int onClick, sf.a_2 flags) {
        this.type = type;
        this.flags = flags;
        this.onClick = onClick;
    }

    public final int onClick;

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 turns, for example, a stored 6 into 7 before it goes to e4_2.j.
        int i = this.onClick | 1;
        sf.a_2 action = this.flags;
        int newSize = this.type;
        int changed = e4_2.j(i);
        PinInputScreenKt.PinDigitKey(newSize, action, composer, changed);
        return b0_2.a;
    }
}
