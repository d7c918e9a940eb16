/*
 * Wraps another no-argument action so that invoke runs it and returns b0_2.a. Every kind from 0 to
 * 7, and the default, does exactly the same thing, so kind never changes behavior.
 */
package app.compose.lambdas;

import df.b0_2;

public final class NestedWrapperAction implements sf.a_2 {
    public final sf.a_2 action;
    // Selects the branch of invoke().
    public final int kind;

    /**
     * Any int is accepted for kind; values outside 0 to 7 fall through to the default branch,
     * which behaves the same as the others.
     */
    public NestedWrapperAction(int kind, sf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Whatever the wrapped action returns is discarded, so callers always get b0_2.a.
                this.action.invoke();
                return b0_2.a;
            case 1:
                this.action.invoke();
                return b0_2.a;
            case 2:
                this.action.invoke();
                return b0_2.a;
            case 3:
                this.action.invoke();
                return b0_2.a;
            case 4:
                this.action.invoke();
                return b0_2.a;
            case 5:
                this.action.invoke();
                return b0_2.a;
            case 6:
                this.action.invoke();
                return b0_2.a;
            case 7:
                this.action.invoke();
                return b0_2.a;
            default:
                this.action.invoke();
                return b0_2.a;
        }
    }
}
