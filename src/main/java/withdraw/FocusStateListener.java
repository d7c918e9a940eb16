/*
 * Callback whose behaviour depends on kind. Kinds 0 and 1 both read c() from the i0_2 argument and
 * store that Boolean in the shared MutableState. Any other kind passes the argument's float value
 * to the Lambda1 held in that state.
 */
package withdraw;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;

import kotlin.Unit;

import w1.i0_2;

public final class FocusStateListener implements Lambda1 {
    public final MutableState scope;

    public FocusStateListener(int kind, MutableState scopeObj) {
        this.kind = kind;
        scope = scopeObj;
    }

    public final int kind;

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                i0_2 focusState = (i0_2) obj;
                Boolean focused = focusState.c();
                scope.setValue(focused);
                return Unit.INSTANCE;
            }
            case 1: {
                i0_2 focusState = (i0_2) obj;
                Boolean focused = focusState.c();
                scope.setValue(focused);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch the state must hold a Lambda1 rather than a Boolean, or the cast
                // fails.
                float progress = ((Number) obj).floatValue();
                Lambda1 callback = (Lambda1) scope.getValue();
                callback.invoke(progress);
                return Unit.INSTANCE;
            }
        }
    }
}
