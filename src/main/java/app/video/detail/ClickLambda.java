/*
 * Runs one of three click actions chosen by kind, each reading the three captured objects
 * differently and returning Done.INSTANCE. Kind 0 marks the player as loading and opens the video
 * owner's community home. Kind 1 deactivates an Expandable and hands the current value of a state
 * to a callback. Any other kind clears a boolean state and opens the upgrade guide screen with the
 * captured app info.
 */
package app.video.detail;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.video.activities.UpgradeApkGuideActivity;
import com.video.bean.AppInfoData;
import com.video.bean.AppUser;
import com.video.bean.Video;

import core.Done;
import extras.ApkInfoLambda;
import focus.Expandable;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;
import app.video.state.VideoPlayerState;

public final class ClickLambda implements Lambda0 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final Object holder;
    public final Object context;
    public final Object data;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((VideoPlayerState) this.holder).loading.setValue(Boolean.TRUE);
                AppUser appUser = ((Video) this.data).user;
                NavigationKt.openCommunityUserHome((Context) this.context, appUser);
                return Done.INSTANCE;
            case 1:
                ((Expandable) this.holder).setActive(false);
                MutableState mutableState = (MutableState) this.data;
                Object value = mutableState.getValue();
                ((Lambda1) this.context).invoke(value);
                return Done.INSTANCE;
            default:
                ((MutableState) this.holder).setValue(Boolean.FALSE);
                AppInfoData appInfoData = (AppInfoData) this.data;
                Context context = (Context) this.context;
                NavActivityKt.navActivity(context, UpgradeApkGuideActivity.class, null, null, new ApkInfoLambda(14, appInfoData), 14);
                return Done.INSTANCE;
        }
    }

    /**
     * The kind comes last here, while the three objects keep their field order.
     */
    public ClickLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.holder = obj;
        this.context = obj2;
        this.data = obj3;
    }
}
