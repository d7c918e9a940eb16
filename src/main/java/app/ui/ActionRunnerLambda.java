/*
 * Runs a stored no-argument action when invoked and returns a value picked by kind, so one class
 * can serve callbacks that need different return values. Kinds 0 and 1 return Boolean.TRUE after
 * the action, and every other kind returns Unit. Kind 5 alone skips a null action, while any other
 * kind calls action directly. Both fields are fixed at construction, and each invoke runs the
 * action once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunnerLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 12, including a negative one, reaches the default branch, which
        // behaves like kinds 2 to 12.
        switch (kind) {
            case 0: {
                action.invoke();
                return Boolean.TRUE;
            }
            case 1: {
                action.invoke();
                return Boolean.TRUE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 me = action;
                if (me != null) {
                    me.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
