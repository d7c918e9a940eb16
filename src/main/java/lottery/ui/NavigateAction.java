/*
 * Zero-argument action that opens a screen from a stored Context, chosen by classId. Case 0 opens
 * WinPrizeRecordActivity, 1 the member center, 2 SollaRelActivity, 3 MyPostActivity and 4
 * TransactionRecordActivity. Any other value opens the current channel's lose URL. The activity
 * branches go through navActivity with only the target class set, the three middle arguments null
 * and the same constant last argument.
 */
package lottery.ui;

import android.content.Context;

import com.video.activities.SollaRelActivity;
import com.video.activities.MyPostActivity;
import com.video.activities.TransactionRecordActivity;
import com.video.activities.WinPrizeRecordActivity;
import com.video.bean.Channel;

import app.crypto.CommonUtilsKt;

import app.nav.NavActivityKt;
import app.nav.NavigationKt;

import df.b0_2;

public final class NavigateAction implements sf.a_2 {
    public final int classId;
    public final Context type;

    public NavigateAction(Context context, int i) {
        this.classId = i;
        this.type = context;
    }

    @Override // sf.a_2
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Context context = this.type;
                tf.j.f("context", context);
                // Each navActivity branch differs only in its activity class, so adding a screen
                // means a new case with the same null and constant arguments.
                NavActivityKt.navActivity(context, WinPrizeRecordActivity.class, null, null, null, 30);
                return b0_2.a;
            }
            case 1:
                // Unlike the other cases, this one passes the Context without the tf.j.f check
                // used before navActivity.
                NavigationKt.openMemberCenter(this.type, true);
                return b0_2.a;
            case 2: {
                Context context = this.type;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, SollaRelActivity.class, null, null, null, 30);
                return b0_2.a;
            }
            case 3: {
                Context context = this.type;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, MyPostActivity.class, null, null, null, 30);
                return b0_2.a;
            }
            case 4: {
                Context context = this.type;
                tf.j.f("context", context);
                NavActivityKt.navActivity(context, TransactionRecordActivity.class, null, null, null, 30);
                return b0_2.a;
            }
            default: {
                // Channel.current is read when the action runs, not when it is built, so the URL
                // follows whichever channel is current at click time.
                String loseUrl = Channel.current.getLoseUrl();
                CommonUtilsKt.openUrl(this.type, loseUrl);
                return b0_2.a;
            }
        }
    }
}
