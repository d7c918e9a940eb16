/*
 * A no-argument action that sets a Boolean state and then runs onDone: value 0 sets the state to
 * true, and any other value sets it to false.
 */
package app.recharge;

import androidx.compose.runtime.MutableState;

import df.b0_2;
import app.functional.a_2;

public final class ToggleStateAction implements a_2 {
    public final int value;
    public final MutableState state;
    public final a_2 onDone;

    public ToggleStateAction(int value, MutableState state, a_2 onDone) {
        this.value = value;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (value) {
            case 0:
                // The state is set before onDone runs, so onDone already sees the new value; the
                // same order holds in the other branch.
                state.setValue(true);
                onDone.invoke();
                return b0_2.a;
            default:
                state.setValue(false);
                onDone.invoke();
                return b0_2.a;
        }
    }
}
