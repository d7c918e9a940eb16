/*
 * Runs a wrapped no-argument action and returns the same result object whichever branch ran.
 */
package app.compose.layout;

import df.b0_2;

public final class NullableActionRunner implements sf.a_2 {
    public final int kind;
    public final sf.a_2 action;

    public NullableActionRunner(int kind, sf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // sf.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 checks for null; with a null action it does nothing.
                sf.a_2 action = this.action;
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            case 1:
                // Kinds 1 to 6 and every other value call the action directly, so a null action
                // throws NullPointerException there; otherwise kind makes no difference.
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return b0_2.a;
    }
}
