/*
 * Holds a Modifier, an AppUser and a long amount. When invoked with a Composer and an Integer, it
 * composes UserHeaderKt.UserHeader from them in that order with e4_2.j(1) as the final integer,
 * and returns b0_2.a.
 */
package app.community.userhome;

import androidx.compose.runtime.e4_2;

import com.video.bean.AppUser;

import df.b0_2;

import app.functional.p_2;

public final class UserPanelSheet implements p_2 {
    public final /* synthetic */ androidx.compose.ui.Modifier container;
    public final /* synthetic */ AppUser user;
    public final /* synthetic */ long amount;


    public /* synthetic */ UserPanelSheet(androidx.compose.ui.Modifier container, AppUser user, long amount, int i) {
        this.container = container;
        this.user = user;
        this.amount = amount;
    }


    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast on changedArg fails on null or another type, and its value never
        // reaches UserHeader.
        int i = e4_2.j(1);
        AppUser appUser = user;
        long value = amount;
        UserHeaderKt.UserHeader(container, appUser, value, composer, i);
        return b0_2.a;
    }
}
