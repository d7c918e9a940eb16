/*
 * A one-argument handler whose behaviour depends on kind. Kind 0 gates an action on a Boolean
 * state, and every other kind writes the high 32 bits of a packed m_2 value into an Integer state.
 */
package app.comment;

import androidx.compose.runtime.MutableState;

import df.b0_2;
import g3.m_2;
import app.functional.a_2;
import app.functional.l_2;

public final class EnabledActionHandler implements l_2 {
    public final int kind;
    public final MutableState state;

    public EnabledActionHandler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                a_2 allowAction = (a_2) obj;
                tf.j.f("allowAction", allowAction);
                // The action runs only while state holds false, and state must hold a Boolean here
                // or the cast fails.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    allowAction.invoke();
                }
                return b0_2.a;
            case 1:
                // Shifting right by 32 keeps only the high half; for example a packed value of
                // 0x0000012C000000C8 stores 300.
                state.setValue(Integer.valueOf((int) (((m_2) obj).a >> 32)));
                return b0_2.a;
            default:
                state.setValue(Integer.valueOf((int) (((m_2) obj).a >> 32)));
                return b0_2.a;
        }
    }
}
