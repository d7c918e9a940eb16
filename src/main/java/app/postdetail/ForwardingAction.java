/*
 * Runs the wrapped Lambda0 and returns UnitValue.INSTANCE. Every branch of the switch, including
 * the default, does exactly this, so the kind value has no effect on behaviour. Any int is
 * accepted for kind. The wrapped action is called once per invoke and its own return value is
 * discarded.
 */
package app.postdetail;

import core.UnitValue;

import app.functional.Lambda0;

public final class ForwardingAction implements Lambda0 {
    public final int kind;
    /**
     * Its result is dropped, and invoke always returns UnitValue.INSTANCE instead.
     */
    public final Lambda0 action;

    public ForwardingAction(int kind, Lambda0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 2:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 3:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 4:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 5:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 6:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 7:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 8:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 9:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 10:
                this.action.invoke();
                return UnitValue.INSTANCE;
            default:
                this.action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
