/*
 * Wraps one Compose MutableState in small zero-argument actions chosen by kind. The actions set
 * the state to true or false, stamp the current time into it, invoke a stored optional callback,
 * report the size of a stored list, or wrap a stored one-argument lambda as LambdaContent. Kinds
 * outside 0 through 7 behave like kinds 6 and 7 and set the state to false.
 */
package app.post.ui;

import androidx.compose.runtime.MutableState;

import app.compose.foundation.LambdaContent;
import app.functional.Lambda0;
import app.functional.Lambda1;
import kotlin.Unit;

import java.util.List;

public final class StateUpdater implements Lambda0 {
    public final MutableState state;
    public final int kind;

    public StateUpdater(int n2, MutableState mutableState) {
        this.kind = n2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                // Stores the wall-clock time in milliseconds, so the value changes on each call
                // unless two calls fall in the same millisecond.
                Long l2 = System.currentTimeMillis();
                this.state.setValue((Object)l2);
                return Unit.INSTANCE;
            }
            case 4: {
                Lambda0 lambda0 = (Lambda0)this.state.getValue();
                // When no callback is stored, the call does nothing.
                if (lambda0 == null) return Unit.INSTANCE;
                lambda0.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                // The state must hold a non-null list, and its size is returned as a boxed
                // Integer.
                return ((List)this.state.getValue()).size();
            }
            case 2: {
                return new LambdaContent((Lambda1)this.state.getValue());
            }
            case 6: {
                this.state.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 1: {
                return ((List)this.state.getValue()).size();
            }
            case 0: {
                Boolean bl2 = true;
                this.state.setValue((Object)bl2);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean bl3 = false;
                this.state.setValue((Object)bl3);
                return Unit.INSTANCE;
            }
        }
        Boolean bl4 = false;
        this.state.setValue((Object)bl4);
        return Unit.INSTANCE;
    }
}
