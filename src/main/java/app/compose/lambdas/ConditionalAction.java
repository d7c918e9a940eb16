/*
 * Runs one of two stored actions, picked by a boolean fixed at construction, and returns Unit.
 */
package app.compose.lambdas;

import kotlin.Unit;
import app.functional.Lambda0;

public final class ConditionalAction implements Lambda0 {

    /**
     * True runs whenTrue and false runs whenFalse, so each call invokes exactly one of the two
     * actions.
     */
    public final boolean kind;
    public final Lambda0 whenTrue;
    public final Lambda0 whenFalse;

    public ConditionalAction(boolean kind, Lambda0 whenTrue, Lambda0 whenFalse) {
        this.kind = kind;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        if (this.kind) {
            this.whenTrue.invoke();
        } else {
            this.whenFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
