/*
 * Composes one of four dialogs or sections selected by kind. It forwards the captured first,
 * second and third objects and the Composer to a composable function, then returns b0_2.a.
 * changedArg must be an Integer, and a null or other type fails before anything is composed, but
 * its value is never used. Kinds 0 to 2 pass e4_2.j(1) as the last argument.
 */
package app.account;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import app.postdetail.CallbackActionLambda;
import app.vip.WatchHistoryViewsKt;

import ai.CoinPurchaseDialog;
import app.discovery.VipTipDialogKt;

import df.b0_2;
import df.f_2;

import java.util.List;

import app.functional.a_2;
import app.functional.l_2;
import app.functional.p_2;

public final class ComposeDispatchA implements p_2 {
    public final /* synthetic */ int kind;
    public final Object first;
    public final Object second;
    public final f_2 third;


    /**
     * first, second and third must match the casts for the chosen kind, or invoke throws
     * ClassCastException. For example, kind 0 needs a ComposeActionHandler, a CallbackActionLambda
     * and a StateResetAction.
     */
    public /* synthetic */ ComposeDispatchA(Object first, Object second, f_2 third, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                int mixBits = e4_2.j(1);
                PickerSheet.showSheet((ComposeActionHandler) first, (CallbackActionLambda) second, (StateResetAction) third, composer, mixBits);
                return b0_2.a;
            case 1:
                int mixBits2 = e4_2.j(1);
                CoinPurchaseDialog.show((MutableState) first, (a_2) second, (l_2) third, composer, mixBits2);
                return b0_2.a;
            case 2:
                int mixBits3 = e4_2.j(1);
                String text = (String) second;
                a_2 action = (a_2) third;
                VipTipDialogKt.showMemberTipDialog((MutableState) this.first, text, action, composer, mixBits3);
                return b0_2.a;
            // Every kind above 2 lands here and treats first as the List of entries. It is the
            // only branch that passes 7 rather than 1 to e4_2.j.
            default:
                int mixBits4 = e4_2.j(7);
                a_2 onAction = (a_2) second;
                l_2 onSelect = (l_2) third;
                WatchHistoryViewsKt.watchHistorySection((List) first, onAction, onSelect, composer, mixBits4);

                return b0_2.a;
        }
    }
}
