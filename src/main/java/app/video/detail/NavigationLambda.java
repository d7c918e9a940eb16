/*
 * Opens one of six destinations from the captured context, chosen by kind: the member center, a
 * system config URL, the nickname editor, the icon changer, agent withdrawal, or the AI make
 * screen. Each branch does only that and returns Done.INSTANCE.
 */
package app.video.detail;

import android.content.Context;

import com.video.activities.AgentWithdrawalActivity;
import com.video.activities.ChangeIconActivity;
import com.video.activities.EditNicknameActivity;

import core.Done;
import app.functional.Lambda0;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;

public final class NavigationLambda implements Lambda0 {
    public final int kind;
    public final Context context;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavigationKt.openMemberCenter(this.context, false);
                return Done.INSTANCE;
            case 1:
                NavigationKt.openSystemConfigUrl(this.context);
                return Done.INSTANCE;
            case 2:
                Context context = this.context;
                // These three screens open with no extras and the same trailing 30.
                NavActivityKt.navActivity(context, EditNicknameActivity.class, null, null, null, 30);
                return Done.INSTANCE;
            case 3:
                Context context2 = this.context;
                NavActivityKt.navActivity(context2, ChangeIconActivity.class, null, null, null, 30);
                return Done.INSTANCE;
            case 4:
                Context context3 = this.context;
                NavActivityKt.navActivity(context3, AgentWithdrawalActivity.class, null, null, null, 30);
                return Done.INSTANCE;
            default:
                // Any kind other than 0 to 4 opens this screen with an empty string and two flags.
                NavigationKt.openAiMake(this.context, null, "", false, true);
                return Done.INSTANCE;
        }
    }

    /**
     * The kind is stored unchecked, so any unknown value falls through to the default branch.
     */
    public NavigationLambda(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
