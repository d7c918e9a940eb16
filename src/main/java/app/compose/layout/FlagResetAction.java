/*
 * Turns a MutableState into a no-argument action: ids 0 to 4 each write false into the state and
 * return Unit, while any other id returns the state's current value as a Float without changing
 * it.
 */
package app.compose.layout;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.functional.Lambda0;

public final class FlagResetAction implements Lambda0 {
    public final int id;
    public final MutableState state;

    public FlagResetAction(int id, MutableState state) {
        this.id = id;
        this.state = state;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.state.setValue(false);
                break;
            case 1:
                this.state.setValue(false);
                break;
            case 2:
                this.state.setValue(false);
                break;
            case 3:
                this.state.setValue(false);
                break;
            case 4:
                this.state.setValue(false);
                break;
            // The state must hold a Number here or the cast throws ClassCastException; an Integer
            // 3, for example, returns 3.0f.
            default:
                // Any other id reads the state as a float.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
        return unit;
    }
}
