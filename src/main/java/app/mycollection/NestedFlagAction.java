/*
 * Wraps a no-argument action so that invoke runs it once and returns b0_2.a. Kinds 0 to 3 and the
 * default branch are identical, so the kind has no effect on the outcome.
 */
package app.mycollection;

import df.b0_2;

public final class NestedFlagAction implements sf.a_2 {
    public final sf.a_2 action;
    // Selects the branch of invoke().
    public final int kind;

    public NestedFlagAction(int kind, sf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action's own return value is discarded; a kind outside 0 to 3 reaches the
                // default branch, which does the same.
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
            default:
                this.action.invoke();
                return b0_2.a;
        }
    }
}
