/*
 * Performs one navigation from a captured context, picked by kind. It opens the member center, the
 * flow record, the login screen or LockScProtectionActivity, or the system configuration URL for
 * any other kind.
 */
package app.video.detail;

import android.content.Context;

import com.video.activities.LockScProtectionActivity;
import com.video.activities.LoginOrRegisterActivity;

import app.functional.Lambda0;
import nav.LoginNavOptions;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ContextNavigationAction implements Lambda0 {
    public final Context context;
    public final int kind;

    public ContextNavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavigationKt.openMemberCenter(this.context, false);
                return Unit.INSTANCE;
            case 1:
                // The flow record is opened with true, while the member center above receives
                // false.
                NavigationKt.openFlowRecord(this.context, true);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(this.context, "context");
                // This login path passes LoginNavOptions built with false, whereas the login kind
                // of ContextActivityNavigationAction passes true.
                NavActivityKt.navActivity(this.context, LoginOrRegisterActivity.class, null, null, new LoginNavOptions(false), 14);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(this.context, "context");
                NavActivityKt.navActivity(this.context, LockScProtectionActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            // Negative kinds and every kind above 3 land here.
            default:
                NavigationKt.openSystemConfigUrl(this.context);
                return Unit.INSTANCE;
        }
    }
}
