/*
 * Runs one Context-based action chosen by the case index. Case 0 returns the result of
 * JsonHelper.create. The other cases start navigation or an OfficialGroupActivity, or open the
 * default channel's URL, and return Unit.
 */
package b5;

import android.content.Context;

import com.video.activities.OfficialGroupActivity;
import com.video.bean.Channel;

import helpers.JsonHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nav.ActivityLauncher;
import app.nav.NavigationKt;

import util.LinkHelper;

public final class t_2 implements Function0 {
    public final Context context;
    public final int caseIndex;

    public t_2(Context c, int id) {
        this.caseIndex = id;
        this.context = c;
    }

    @Override
    public final Object invoke() {
        int id = this.caseIndex;
        Context c = this.context;
        // Only case 0 gives the caller a usable value. Any index above 4, including negative ones,
        // falls through to opening Channel.DEFAULT.url.
        switch (id) {
            case 0:
                return JsonHelper.create(c);
            case 1:
                NavigationKt.launch(c);
                return Unit.INSTANCE;
            case 2:
                NavigationKt.launchWithOptions(6, c, false);
                return Unit.INSTANCE;
            case 3:
                ActivityLauncher.startActivity(c, OfficialGroupActivity.class, null, null, null, 30);
                return Unit.INSTANCE;
            case 4:
                NavigationKt.launchSecondary(c);
                return Unit.INSTANCE;
            default:
                LinkHelper.open(c, Channel.DEFAULT.url);
                return Unit.INSTANCE;
        }
    }
}
