/*
 * Produces a no-argument action that delivers one fixed int each time it runs. Kind 0 writes the
 * int into a MutableState, and kind 1 passes it to an sf.l_2 callback; each constructor sets its
 * own kind.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;

import df.b0_2;

public final class IntStateSetter implements sf.a_2 {
    public final int value;
    // A state holder for kind 0, a callback for kind 1.
    public final Object target;
    public final int kind;

    public IntStateSetter(int value, MutableState state) {
        this.kind = 0;
        this.value = value;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        // Both branches box the same stored value, so calling invoke repeatedly always delivers
        // the same Integer.
        switch (this.kind) {
            case 0:
                Integer valueOf = Integer.valueOf(this.value);
                ((MutableState) this.target).setValue(valueOf);
                return b0_2.a;
            default:
                Integer valueOf2 = Integer.valueOf(this.value);
                ((sf.l_2) this.target).invoke(valueOf2);
                return b0_2.a;
        }
    }

    /**
     * Assigns target before value, but the result is the same as the other constructor apart from
     * kind being 1.
     */
    public IntStateSetter(int value, sf.l_2 callback) {
        this.kind = 1;
        this.target = callback;
        this.value = value;
    }
}
