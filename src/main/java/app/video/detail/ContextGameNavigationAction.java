/*
 * Maps kind to a navigation step from a captured context. It starts the game withdrawal or lottery
 * activity, finishes the host activity, or opens the system configuration URL, which kind 0 and
 * every kind outside 0 to 3 both open.
 */
package app.video.detail;

import android.app.Activity;
import android.content.Context;

import com.video.activities.GameWithdrawalActivity;
import com.video.activities.LotteryActivity;

import app.crypto.ActivityFinder;
import app.functional.Lambda0;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ContextGameNavigationAction implements Lambda0 {
    public final Context context;
    public final int kind;

    public ContextGameNavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavigationKt.openSystemConfigUrl(this.context);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(this.context, "context");
                // The remaining slots are passed as null, with 30 as the final argument, the same
                // shape every plain activity start in these actions uses.
                NavActivityKt.navActivity(this.context, GameWithdrawalActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(this.context, "context");
                NavActivityKt.navActivity(this.context, LotteryActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            case 3:
                // If no activity is found for the context, the branch returns without doing
                // anything.
                Activity findActivity = ActivityFinder.INSTANCE.findActivity(this.context);
                if (findActivity != null) {
                    findActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                NavigationKt.openSystemConfigUrl(this.context);
                return Unit.INSTANCE;
        }
    }
}
