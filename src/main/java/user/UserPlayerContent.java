/*
 * Holds the arguments of one UserPlayer call and replays it as a two-argument callback that
 * Compose invokes with a Composer and an Integer.
 */
package user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.video.bean.AppUser;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.functional.Lambda2;

public final class UserPlayerContent implements Lambda2 {
    public final int changed;
    public final boolean enabled;
    public final int extra;
    public final Modifier modifier;
    public final AppUser user;

    public UserPlayerContent(Modifier modifier, AppUser appUser, boolean enabled, int changed, int extra) {
        this.modifier = modifier;
        this.user = appUser;
        this.enabled = enabled;
        this.changed = changed;
        this.extra = extra;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORs 1 into the stored flags before updating them, so changed 4 becomes 5.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        int extra = this.extra;
        // Passes the stored extra value through unchanged as the final argument.
        GameGoldViewModel.UserPlayer(this.modifier, this.user, enabled, composer, changedBits, extra);
        return Unit.INSTANCE;
    }
}
