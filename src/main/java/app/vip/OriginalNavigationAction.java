/*
 * Opens a destination from a stored Context according to variant: 0 launches MyWatchActivity, 1
 * launches OriginalEnterActivity, and any other value opens a URL taken from the current channel
 * through CommonUtils.openUrl.
 */
package app.vip;

import android.content.Context;

import com.video.activities.MyWatchActivity;
import com.video.activities.OriginalEnterActivity;
import com.video.bean.Channel;

import df.b0_2;

import app.crypto.CommonUtils;

import app.nav.NavActivityKt;

import app.functional.a_2;

public final class OriginalNavigationAction implements a_2 {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int variant;
    public final Context context;

    public OriginalNavigationAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, MyWatchActivity.class, null, null, null, 30);
                return b0_2.a;
            case 1:
                Context context2 = this.context;
                tf.j.f("context", context2);
                NavActivityKt.navActivity(context2, OriginalEnterActivity.class, null, null, null, 30);
                return b0_2.a;
            default:
                // The channel's permanent address page, read at click time, not when this action
                // is built.
                String str = Channel.current.getLoseUrl();
                // Channel.current must be non-null when this runs, or the getLoseUrl call on the
                // line above throws NullPointerException.
                CommonUtils.openUrl(this.context, str);
                return b0_2.a;
        }
    }
}
