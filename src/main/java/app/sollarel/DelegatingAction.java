/*
 * Wraps another action: invoke runs it once and returns b0_2.a in place of whatever it returned.
 */
package app.sollarel;

import df.b0_2;

public final class DelegatingAction implements sf.a_2 {
    public final int kind;
    public final sf.a_2 action;

    public DelegatingAction(int i, sf.a_2 action) {
        kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so kind does not change what happens.
        switch (kind) {
            case 0: {
                action.invoke();
                return b0_2.a;
            }
            case 1: {
                action.invoke();
                return b0_2.a;
            }
            default: {
                action.invoke();
                return b0_2.a;
            }
        }
    }
}
