/*
 * Adapts an sf.a_2 to the one-argument sf.l_2 shape and ignores the argument. classId 0 discards
 * the action's result and returns b0_2.a; any other value returns the action's own result.
 */
package app.player.ui;

import df.b0_2;

public final class ResultMapper implements sf.l_2 {
    public final int classId;
    public final sf.a_2 $action;

    public ResultMapper(int classId, sf.a_2 action) {
        this.classId = classId;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.classId) {
            case 0:
                this.$action.invoke();
                return b0_2.a;
            default:
                return this.$action.invoke();
        }
    }
}
