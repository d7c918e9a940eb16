/*
 * Wraps a no-argument action so that calling it either runs that action or, for kind 2, builds a
 * pager state around it. Every result is returned as Object to fit the Lambda0 interface.
 */
package app.compose.lambdas;

import kotlin.Unit;
import app.functional.Lambda0;
import app.compose3.InfinitePagerState;

public final class ActionWrapper implements Lambda0 {

    /**
     * Chooses the branch in invoke. Every value other than 2 runs the action and returns Unit,
     * including values outside 0 to 9, which fall to the default branch.
     */
    public final int kind;
    public final Lambda0 action;

    public ActionWrapper(int kind, Lambda0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kind 2 does not run the action here. It hands the action to a new InfinitePagerState
            // built with 0 and 0.0f and returns that state instead of Unit.
            case 2:
                return new InfinitePagerState(0, 0.0f, this.action);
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
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
