/*
 * Restart lambda for two composables, with the constructor choosing the branch. The
 * Modifier/Throwable/Lambda0 constructor sets kind 0 and replays StateViewKt.LoadMoreError. The
 * FocusRequester/String/MutableState constructor sets kind 1 and replays
 * WithdrawScreen2.LabeledInputField. Both forms share the same fields, so error holds a Throwable
 * or a String, and action holds a Lambda0 or a MutableState.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import app.functional.Lambda0;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;
import java.io.Serializable;
import withdraw.WithdrawScreen2;

public final class ErrorDialogBlock implements Lambda2 {
    public final int kind;
    public final Object action;
    /**
     * Typed Serializable because both a Throwable and a String fit it; each branch casts it back
     * to its own type.
     */
    public final Serializable error;
    public final int flags;
    public final Object payload;
    public final String title;

    public ErrorDialogBlock(Modifier payload, String title, Throwable error, Lambda0 action, int flags) {
        this.kind = 0;
        this.payload = payload;
        this.title = title;
        this.error = error;
        this.action = action;
        this.flags = flags;
    }

    /**
     * The trailing int is dropped. Here flags is a data argument to LabeledInputField, not a
     * changed mask.
     */
    public ErrorDialogBlock(FocusRequester payload, String title, String error, MutableState action, int flags, int i) {
        this.kind = 1;
        this.payload = payload;
        this.title = title;
        this.error = error;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.error;
        Object obj4 = this.action;
        Object obj5 = this.payload;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                StateViewKt.LoadMoreError((Modifier) obj5, this.title, (Throwable) obj3, (Lambda0) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike kind 0, this branch uses a constant changed mask instead of deriving one
                // from flags.
                WithdrawScreen2.LabeledInputField((FocusRequester) obj5, this.title, (String) obj3, (MutableState) obj4, this.flags, composer2, RecomposeScopeImplKt.updateChangedFlags(25015));
                break;
        }
        return Unit.INSTANCE;
    }
}
