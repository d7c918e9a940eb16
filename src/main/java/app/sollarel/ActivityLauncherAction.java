/*
 * Zero-argument action whose kind, fixed at construction, picks one screen to open from the stored
 * Context. Kinds 0, 1, 2 and 5 go through NavigationKt helpers, 3 and 4 open AIActivity through
 * navActivity, and any other kind opens MemberRechargeRecordActivity. Each branch returns the same
 * b0_2.a value once navigation is started.
 */
package app.sollarel;

import android.content.Context;

import com.video.activities.AIActivity;
import com.video.activities.MemberRechargeRecordActivity;

import df.b0_2;

import app.nav.NavActivityKt;
import app.nav.NavigationKt;

public final class ActivityLauncherAction implements sf.a_2 {
    /**
     * Set once in the constructor; kinds 1 and 5 act alike, as do 3 and 4, so two values lead to
     * each of those screens.
     */
    public final int kind;
    public final Context context;

    /**
     * Unlike the sibling actions, the Context comes first and the kind second.
     */
    public ActivityLauncherAction(Context context, int i1) {
        kind = i1;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavigationKt.openFlowRecord(context, false);
                return b0_2.a;
            case 1:
                NavigationKt.openShareInvite(context, false);
                return b0_2.a;
            case 2:
                NavigationKt.openAccountRecovery(context);
                return b0_2.a;
            case 3: {
                Context context = this.context;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, AIActivity.class, null, null, null, 30);
                return b0_2.a;
            }
            case 4: {
                Context context = this.context;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, AIActivity.class, null, null, null, 30);
                return b0_2.a;
            }
            case 5:
                NavigationKt.openShareInvite(context, false);
                return b0_2.a;
            // Reached by 6 and by any value outside 0 to 5, negatives included.
            default: {
                Context context = this.context;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, MemberRechargeRecordActivity.class, null, null, null, 30);
                return b0_2.a;
            }
        }
    }
}
