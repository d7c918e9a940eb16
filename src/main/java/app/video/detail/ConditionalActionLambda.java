/*
 * Zero-argument callback that either runs a supplied action or navigates away, depending on a flag
 * fixed at construction. The stored context is used only on the navigation path, and every call
 * returns Unit.
 */
package app.video.detail;

import android.content.Context;

import app.functional.Lambda0;
import app.nav.NavigationKt;
import kotlin.Unit;

public final class ConditionalActionLambda implements Lambda0 {
    public final Lambda0 action;
    public final boolean condition;
    public final Context context;

    public ConditionalActionLambda(boolean z, Lambda0 function0, Context context) {
        this.condition = z;
        this.action = function0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // When the flag is true the action runs only if it is non-null, so a null action makes the
        // call a no-op. When the flag is false, the stored context goes to
        // NavigationKt.openTorreLor instead.
        if (this.condition) {
            Lambda0 function0 = this.action;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            NavigationKt.openTorreLor(this.context);
        }
        return Unit.INSTANCE;
    }
}
