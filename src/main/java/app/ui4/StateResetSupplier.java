package app.ui4;

import androidx.compose.runtime.MutableState;

/**
 * Zero-argument action bound to one `MutableState`. Kind 0 wraps the current value in a new `k_2`.
 * Kinds 1 and 2 reset the state to false, and any other kind resets it to null.
 */
public final class StateResetSupplier implements sf.a_2 {
    public final int kind;
    public final MutableState state;

    public StateResetSupplier(int mode, MutableState state) {
        this.kind = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The current state value must be an `sf.l_2`, or the cast throws.
                return new k_2((sf.l_2) this.state.getValue());
            case 1:
                state.setValue(false);
                return df.b0_2.a;
            case 2:
                state.setValue(false);
                return df.b0_2.a;
            default:
                // Every kind other than 0, 1 and 2 clears the state to null instead of false.
                state.setValue(null);
                return df.b0_2.a;
        }
    }
}
