/*
 * On invoke, builds a kind-0 IntentExtrasSetter from showDiscovery and passes it to
 * NavigationKt.openMainDefault along with the activity; that setter adds goToDiscovery when
 * showDiscovery is true and goToMine otherwise.
 */
package app.membercenter;

import com.video.activities.MemberCenterActivity;

import app.nav.NavigationKt;

import df.b0_2;

public final class OpenMemberCenterAction implements sf.a_2 {
    public final MemberCenterActivity memberCenterActivity;
    public final boolean showDiscovery;

    public OpenMemberCenterAction(MemberCenterActivity memberCenterActivity, boolean showDiscovery) {
        this.memberCenterActivity = memberCenterActivity;
        this.showDiscovery = showDiscovery;
    }

    @Override // sf.a_2
    public final Object invoke() {
        IntentExtrasSetter nav = new IntentExtrasSetter(this.showDiscovery, 0);
        NavigationKt.openMainDefault(this.memberCenterActivity, nav);
        return b0_2.a;
    }
}
