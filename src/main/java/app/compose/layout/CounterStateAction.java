/*
 * Performs one of five operations on a shared Compose MutableState, picked by kind; the state must
 * hold the type that kind expects, or the cast fails.
 */
package app.compose.layout;

import java.util.List;

import df.b0_2;

public final class CounterStateAction implements sf.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public CounterStateAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // sf.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Reads the Integer and writes back one more, e.g. 4 becomes 5.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return b0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return b0_2.a;
            case 2:
                // Returns the current Boolean without changing it.
                return (Boolean) this.state.getValue();
            case 3:
                this.state.setValue(Boolean.FALSE);
                return b0_2.a;
            default:
                // Any other kind, including negatives, reads the state as a List and returns its
                // size, e.g. 3 for a three-item list.
                return Integer.valueOf(((List) this.state.getValue()).size());
        }
    }
}
