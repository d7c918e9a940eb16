/*
 * Runs a context-bound action chosen by kind: openTorreLor, app center, my purchases, share
 * invite, or building a price object. Kind 1 is the only branch that returns something other than
 * Unit, so a caller that uses the result must know which kind it built.
 */
package app.video.detail;

import android.content.Context;

import com.video.activities.AppCenterActivity;
import com.video.activities.MyPurchasesActivity;

import app.functional.Lambda0;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;

import pricing.PriceBuilder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ContextShoppingNavigationAction implements Lambda0 {
    public final Context context;
    public final int kind;

    public ContextShoppingNavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            NavigationKt.openTorreLor(this.context);
            return Unit.INSTANCE;
        } else if (i == 1) {
            // The builder is configured with 0.1 and the context before build, and the built
            // object becomes the return value of invoke.
            PriceBuilder.Builder builder = new PriceBuilder.Builder();
            builder.configure(0.1d, this.context);
            return builder.build();
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(this.context, "context");
            NavActivityKt.navActivity(this.context, AppCenterActivity.class, null, null, null, 30);
            return Unit.INSTANCE;
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(this.context, "context");
            NavActivityKt.navActivity(this.context, MyPurchasesActivity.class, null, null, null, 30);
            return Unit.INSTANCE;
        } else if (i == 4) {
            NavigationKt.openShareInvite(this.context, false);
            return Unit.INSTANCE;
        } else {
            NavigationKt.openShareInvite(this.context, false);
            return Unit.INSTANCE;
        }
    }
}
