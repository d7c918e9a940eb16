/*
 * Zero-argument action that hands a stored index to one of two targets, chosen by classId. Branch
 * 0 calls a one-argument function with the boxed index; any other classId sets that index as the
 * selected index on a PublishPostVm held in type.
 */
package app.actions;

import df.b0_2;

import publish.PublishPostVm;

public final class DismissAction implements sf.a_2 {
    public final int classId;
    public final int onClick;
    public final Object type;

    /**
     * The first argument becomes the index stored in onClick, and the second selects the branch.
     */
    public DismissAction(int i, int classId, Object obj) {
        this.classId = classId;
        this.type = obj;
        this.onClick = i;
    }

    @Override // sf.a_2
    public final Object invoke() {
        switch (classId) {
            case 0:
                ((sf.l_2) type).invoke(Integer.valueOf(onClick));
                return b0_2.a;
            default:
                ((PublishPostVm) type).setSelectedIndex(onClick);
                return b0_2.a;
        }
    }
}
