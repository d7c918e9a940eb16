/*
 * Updates or reads a captured MutableState on invoke, chosen by kind: it sets false, sets true,
 * reads the value as an int, or flips a Boolean.
 */
package app.video.detail;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda0;

import kotlin.Unit;

public final class StateSetterAction implements Lambda0 {
    public final int kind;
    public final MutableState state;

    public StateSetterAction(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kinds 1, 2 and 3 all set the state to true.
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 returns the state's value as a boxed int rather than Unit, so the state
                // must hold a Number or the cast throws.
                return ((Number) this.state.getValue()).intValue();
            default:
                // Every other kind flips the value, so true becomes false and false becomes true;
                // a null or non-Boolean value throws instead.
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
