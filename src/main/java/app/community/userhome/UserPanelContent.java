/*
 * Holds what a user home panel needs: the AppUser, four UserHomeScreen slots, a z_2 from
 * app.pullrefresh, a list of items, an amount and two a_2 callbacks. On each invoke it forwards
 * all of them, with the Composer and e4_2.j(1), to y0_2.g and returns b0_2.a. Nothing is computed
 * here, so the argument order of y0_2.g is the only contract to keep.
 */
package app.community.userhome;

import androidx.compose.runtime.e4_2;
import androidx.lifecycle.y0_2;

import com.video.bean.AppUser;

import df.b0_2;

import java.util.List;

import app.pullrefresh.z_2;

import app.functional.a_2;
import app.functional.p_2;

public final class UserPanelContent implements p_2 {
    public final /* synthetic */ AppUser user;
    public final UserHomeScreen.TopSlot topSlot;
    public final UserHomeScreen.LeftSlot leftSlot;
    public final UserHomeScreen.RightSlot rightSlot;
    public final UserHomeScreen.BottomSlot bottomSlot;
    public final /* synthetic */ z_2 listState;
    public final /* synthetic */ List items;
    public final /* synthetic */ long amount;
    public final /* synthetic */ a_2 onConfirm;
    public final /* synthetic */ a_2 onCancel;


    /**
     * Keeps items by reference, so the List passed here is the one handed to y0_2.g on every
     * invoke, including any changes made to it in between.
     */
    public /* synthetic */ UserPanelContent(AppUser user, UserHomeScreen.TopSlot topSlot, UserHomeScreen.LeftSlot leftSlot, UserHomeScreen.RightSlot rightSlot, UserHomeScreen.BottomSlot bottomSlot, z_2 listState, List items, long amount, a_2 
            onConfirm, a_2 onCancel, int i) {
        this.user = user;
        this.topSlot = topSlot;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.bottomSlot = bottomSlot;
        this.listState = listState;
        this.items = items;
        this.amount = amount;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be an Integer, but its value is not passed on; y0_2.g always receives
        // e4_2.j(1).
        int i = e4_2.j(1);
        AppUser appUser = user;
        a_2 confirm = onConfirm;
        a_2 cancel = onCancel;
        y0_2.g(appUser, topSlot, leftSlot, rightSlot, bottomSlot, listState, items, amount, confirm, cancel, composer, i);

        return b0_2.a;
    }
}
