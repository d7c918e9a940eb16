/*
 * Navigates from a captured context to one of several screens on invoke, chosen by kind. App
 * center, profile query, collection and login each start an activity through navActivity, and
 * every other kind opens the system configuration URL.
 */
package app.video.detail;

import android.content.Context;

import com.video.activities.AppCenterActivity;
import com.video.activities.LoginOrRegisterActivity;
import com.video.activities.MyCollectionActivity;
import com.video.activities.ProfileQueryActivity;

import app.functional.Lambda0;
import nav.LoginNavOptions;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ContextActivityNavigationAction implements Lambda0 {
    public final Context context;
    public final int kind;

    public ContextActivityNavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each activity branch null-checks the context first, so a null context throws
                // here rather than inside navActivity.
                Intrinsics.checkNotNullParameter(this.context, "context");
                NavActivityKt.navActivity(this.context, AppCenterActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(this.context, "context");
                NavActivityKt.navActivity(this.context, ProfileQueryActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(this.context, "context");
                NavActivityKt.navActivity(this.context, MyCollectionActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(this.context, "context");
                // Login is the only branch here that passes options: a LoginNavOptions built with
                // true, with 14 as the last argument instead of 30.
                NavActivityKt.navActivity(this.context, LoginOrRegisterActivity.class, null, null, new LoginNavOptions(true), 14);
                return Unit.INSTANCE;
            // Negative kinds and any kind above 3 open the system config URL.
            default:
                NavigationKt.openSystemConfigUrl(this.context);
                return Unit.INSTANCE;
        }
    }
}
