/*
 * Forwards to the wrapped action and returns b0_2.a whatever the classId. Every case, default
 * included, does the same, so classId only tells instances apart and never changes behavior.
 */
package app.video.wrappers;

import df.b0_2;

public final class DelegatingAction implements sf.a_2 {
    public final int classId;
    /**
     * Called once per invoke, and its return value is discarded.
     */
    public final sf.a_2 $onBack;

    public DelegatingAction(int classId, sf.a_2 onBack) {
        this.classId = classId;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$onBack.invoke();
                return b0_2.a;
            case 1:
                this.$onBack.invoke();
                return b0_2.a;
            case 2:
                this.$onBack.invoke();
                return b0_2.a;
            case 3:
                this.$onBack.invoke();
                return b0_2.a;
            case 4:
                this.$onBack.invoke();
                return b0_2.a;
            case 5:
                this.$onBack.invoke();
                return b0_2.a;
            case 6:
                this.$onBack.invoke();
                return b0_2.a;
            case 7:
                this.$onBack.invoke();
                return b0_2.a;
            case 8:
                this.$onBack.invoke();
                return b0_2.a;
            case 9:
                this.$onBack.invoke();
                return b0_2.a;
            default:
                this.$onBack.invoke();
                return b0_2.a;
        }
    }
}
