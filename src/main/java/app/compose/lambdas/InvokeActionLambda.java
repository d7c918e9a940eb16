/*
 * Wraps a single action so it can be passed where a Lambda0 returning Object is expected. Invoking
 * it runs the action once and returns Unit.
 */
package app.compose.lambdas;

import kotlin.Unit;
import app.functional.Lambda0;

public final class InvokeActionLambda implements Lambda0 {

    /**
     * Selects a switch branch, but every branch runs the same action and returns Unit. This
     * includes the default for values outside 0 to 10, so kind never changes the outcome.
     */
    public final int kind;
    public final Lambda0 action;

    public InvokeActionLambda(int kind, Lambda0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Any exception from the action propagates, and Unit is returned only after the action
     * finishes.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
