/*
 * Wraps a no-argument action so that invoke runs it and returns b0_2.a, whatever the kind. The
 * twelve numbered cases, 0 to 11, and the default branch are identical, so the stored kind only
 * distinguishes instances and never changes the result.
 */
package app.compose.lambdas;

import df.b0_2;

public final class WrapperAction implements sf.a_2 {
    public final sf.a_2 action;
    // Selects the branch of invoke().
    public final int kind;

    /**
     * Any kind value is accepted. Anything outside 0 to 11 reaches the default branch, which
     * behaves the same as the numbered cases.
     */
    public WrapperAction(int kind, sf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The wrapped action runs exactly once per invoke, and its return value is dropped
                // in favor of b0_2.a.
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
            case 8:
                this.action.invoke();
                return b0_2.a;
            case 9:
                this.action.invoke();
                return b0_2.a;
            case 10:
                this.action.invoke();
                return b0_2.a;
            case 11:
                this.action.invoke();
                return b0_2.a;
            // Because every branch runs the same call, adding or renumbering kinds has no effect
            // on behavior.
            default:
                this.action.invoke();
                return b0_2.a;
        }
    }
}
