/*
 * Runs one of several context-bound actions on invoke, selected by kind. These open the member
 * center, share invite or other pages, finish the host activity, or copy the current channel code
 * to the clipboard. The context is captured at construction and every branch returns Unit.
 */
package app.video.detail;

import android.app.Activity;
import android.content.Context;

import com.video.activities.AgentWithdrawalRecordActivity;
import com.video.bean.Channel;

import app.functional.Lambda0;
import app.crypto.ActivityFinder;
import app.crypto.CommonUtils;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ContextActionRunner implements Lambda0 {
    public final Context context;
    public final int kind;

    public ContextActionRunner(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 7 both open the member center and kinds 1 and 4 both open share invite,
            // each with false as the flag.
            case 0:
                NavigationKt.openMemberCenter(this.context, false);
                return Unit.INSTANCE;
            case 1:
                NavigationKt.openShareInvite(this.context, false);
                return Unit.INSTANCE;
            case 2:
                // When no activity can be found for the context, this branch does nothing.
                Activity findActivity = ActivityFinder.INSTANCE.findActivity(this.context);
                if (findActivity != null) {
                    findActivity.finish();
                }
                return Unit.INSTANCE;
            case 3:
                NavigationKt.openTorreLor(this.context);
                return Unit.INSTANCE;
            case 4:
                NavigationKt.openShareInvite(this.context, false);
                return Unit.INSTANCE;
            case 5:
                // Only this branch null-checks the context, so a null context throws here before
                // navActivity is reached.
                Intrinsics.checkNotNullParameter(this.context, "context");
                NavActivityKt.navActivity(this.context, AgentWithdrawalRecordActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            case 6:
                NavigationKt.openAiRecord(this.context, 0);
                return Unit.INSTANCE;
            case 7:
                NavigationKt.openMemberCenter(this.context, false);
                return Unit.INSTANCE;
            // Negative kinds reach this clipboard branch as well, not only kinds above 7.
            default:
                // Any kind above 7 copies the channel code of the app's settings to the clipboard.
                CommonUtils.copyToClipboard(this.context, Channel.current.getCode());
                return Unit.INSTANCE;
        }
    }
}
