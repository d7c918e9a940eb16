/*
 * Action over one MutableState whose kind chooses a read or a write. Kind 0 returns the Boolean
 * held, 3 the List or null, 2 runs a stored action if one is set; kind 1 resets it to 0L, 4 stores
 * FALSE and any other kind stores TRUE.
 */
package app.sollarel;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import df.b0_2;

import java.util.List;

public final class StateAccessAction implements sf.a_2 {
    public final int kind;
    /**
     * Holds a Boolean, Long, nullable action or List depending on kind, so each instance suits
     * only the kind it was built for.
     */
    public final MutableState state;

    public StateAccessAction(int i, MutableState state) {
        kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean value = (Boolean) state.getValue();
                // getClass throws NullPointerException if the state holds null, so kind 0 never
                // returns null.
                value.getClass();
                return value;
            }
            case 1: {
                Long zero = 0L;
                state.setValue(zero);
                return b0_2.a;
            }
            case 2: {
                sf.a_2 action = (sf.a_2) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return b0_2.a;
            }
            case 3: {
                State state = this.state;
                // Only this kind allows the state field itself to be null, giving null back then.
                return state != null ? (List) state.getValue() : null;
            }
            case 4: {
                Boolean flag = Boolean.FALSE;
                state.setValue(flag);
                return b0_2.a;
            }
            default: {
                Boolean flag = Boolean.TRUE;
                state.setValue(flag);
                return b0_2.a;
            }
        }
    }
}
