/*
 * Opens one of four destinations from the stored Context, chosen by kind. Kind 0 opens the member
 * center, kind 1 the share invite, kind 2 RechargeActivity through navActivity, and any other kind
 * account recovery. The Context is held for as long as the object exists.
 */
package app.compose.lambdas;

import android.content.Context;

import app.nav.NavActivityKt;
import app.nav.NavigationKt;
import com.video.activities.RechargeActivity;
import df.b0_2;

public final class RechargeLauncher implements sf.a_2 {
    public final Context context;
    // Selects the branch of invoke().
    public final int kind;

    public RechargeLauncher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both pass false as their second argument.
                NavigationKt.openMemberCenter(this.context, false);
                return b0_2.a;
            case 1:
                NavigationKt.openShareInvite(this.context, false);
                return b0_2.a;
            case 2:
                Context context = this.context;
                // Only this branch checks the context through tf.j.f before use; the three nulls
                // and 30 are passed to navActivity unchanged.
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, RechargeActivity.class, null, null, null, 30);
                return b0_2.a;
            default:
                NavigationKt.openAccountRecovery(this.context);
                return b0_2.a;
        }
    }
}
