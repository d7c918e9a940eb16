/*
 * Opens one of four activities from a stored Context, chosen by variant: 0 opens
 * MyAccountActivity, 1 opens RecommendAppActivity, 2 opens HelpCenterActivity, and any other value
 * opens AgentRecordActivity. Every branch passes "context" and the context to tf.j.f before
 * calling NavActivityKt.navActivity with the same trailing arguments.
 */
package app.vip;

import android.content.Context;

import com.video.activities.AgentRecordActivity;
import com.video.activities.HelpCenterActivity;
import com.video.activities.MyAccountActivity;
import com.video.activities.RecommendAppActivity;

import df.b0_2;

import app.nav.NavActivityKt;

import app.functional.a_2;

public final class NavigateToActivityAction implements a_2 {
    /**
     * Set once at construction; every invoke with the same instance goes to the same activity.
     */
    public final int variant;
    public final Context context;

    public NavigateToActivityAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, MyAccountActivity.class, null, null, null, 30);
                return b0_2.a;
            case 1:
                Context context2 = this.context;
                tf.j.f("context", context2);
                NavActivityKt.navActivity(context2, RecommendAppActivity.class, null, null, null, 30);
                return b0_2.a;
            case 2:
                Context context3 = this.context;
                tf.j.f("context", context3);
                NavActivityKt.navActivity(context3, HelpCenterActivity.class, null, null, null, 30);
                return b0_2.a;
            // Values outside 0 to 2, such as -1 or 7, land here and open AgentRecordActivity
            // rather than failing.
            default:
                Context context4 = this.context;
                tf.j.f("context", context4);
                NavActivityKt.navActivity(context4, AgentRecordActivity.class, null, null, null, 30);
                return b0_2.a;
        }
    }
}
