/*
 * Turns a Context and a kind into a navigation click handler. invoke opens the screen chosen by
 * kind and returns UnitValue.INSTANCE. Kinds 1 and 4 both open the system config URL. Kind 3 and
 * the default both start an activity through navActivity after a null check on the context.
 */
package app.postdetail;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.video.activities.GoldDetailActivity;
import com.video.activities.MyFocusActivity;

import core.UnitValue;

import app.functional.Lambda0;

import app.nav.NavActivityKt;
import app.nav.NavigationKt;

public final class NavigationAction implements Lambda0 {
    public final int kind;
    /**
     * Used by every kind as the context for navigation.
     */
    public final Context context;

    public NavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavigationKt.openShareInvite(this.context, false);
                return UnitValue.INSTANCE;
            case 1:
                NavigationKt.openSystemConfigUrl(this.context);
                return UnitValue.INSTANCE;
            case 2:
                NavigationKt.openFlowRecord(this.context, true);
                return UnitValue.INSTANCE;
            case 3: {
                Context context = this.context;
                // checkNotNullParameter throws before the activity launch if the context is null.
                Intrinsics.checkNotNullParameter(context, "context");
                NavActivityKt.navActivity(context, MyFocusActivity.class, null, null, null, 30);
                return UnitValue.INSTANCE;
            }
            case 4:
                NavigationKt.openSystemConfigUrl(this.context);
                return UnitValue.INSTANCE;
            // Every kind outside 0 to 4 opens GoldDetailActivity.
            default: {
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                NavActivityKt.navActivity(context2, GoldDetailActivity.class, null, null, null, 30);
                return UnitValue.INSTANCE;
            }
        }
    }
}
