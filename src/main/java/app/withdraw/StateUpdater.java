/*
 * One-argument state setter whose behaviour depends on kind: kind 0 rebuilds an incoming
 * SearchState from its text and selection before storing it, and any other kind stores the
 * incoming Integer as it is.
 */
package app.withdraw;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

import text.SearchState;

public final class StateUpdater implements Lambda1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                SearchState it = (SearchState) value;
                Intrinsics.checkNotNullParameter(it, "newValue");
                // Only the text and selection are taken from the incoming value, and the
                // constructor's third argument is the fixed 4.
                SearchState updated = new SearchState(it.content.text, it.selection, 4);
                ((MutableState) this.state).setValue(updated);
                return Unit.INSTANCE;
            }
            default: {
                final Integer selectedIndex = (Integer) value;
                // Unboxing throws NullPointerException on null, so a null index fails before it
                // reaches the state.
                selectedIndex.intValue();
                final MutableState<Integer> mutable = this.state;
                mutable.setValue(selectedIndex);
                return Unit.INSTANCE;
            }
        }
    }
}
