package app.account;

import androidx.compose.runtime.MutableState;

import df.b0_2;

import app.functional.a_2;

import tf.z_2;

/**
 * kind 0 sets the held state to false, and any other kind sets it to null. Both require state.j to
 * be a MutableState.
 */
public final class StateResetAction implements a_2 {
    public final /* synthetic */ int kind;
    public final z_2 state;


    public /* synthetic */ StateResetAction(z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // sf.a_2
    public final Object invoke() {
        int kind = this.kind;
        z_2 state = this.state;
        switch (kind) {
            case 0:
                ((MutableState) state.j).setValue(Boolean.FALSE);
                return b0_2.a;
            default:
                ((MutableState) state.j).setValue(null);
                return b0_2.a;
        }
    }
}
