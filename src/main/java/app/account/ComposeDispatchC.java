/*
 * Composes one of seven composables chosen by kind: the account, PIN, coin purchase, share,
 * complaint detail and AI center screens, or a2_2.a. Each branch forwards first, second and the
 * Composer and returns b0_2.a. Kinds 0 to 5 pass e4_2.j(1) as the final integer. changedArg must
 * be an Integer but its value is never used. The four-argument constructor accepts any kind, while
 * the three-argument one always builds kind 2.
 */
package app.account;

import androidx.compose.runtime.e4_2;

import ai.CoinPurchaseDialog;
import ai.center.ui.AICenterViewModel;
import ai.center.ui.AiCenterScreen;
import app.actions.PinInputScreenKt2;
import app.actions.PinInputViewModel;
import app.apk.ApkUtilsKt;
import app.share.ShareMoneyScreenKt;
import app.share.ShareMoneyVm;

import com.video.bean.ShareMoneyData;

import complaint.detail.ComplaintDetailScreen;

import df.b0_2;

import app.functional.a_2;
import app.functional.l_2;
import app.functional.p_2;

import u0.a2_2;

public final class ComposeDispatchC implements p_2 {
    public final /* synthetic */ int kind;
    public final Object first;
    public final Object second;


    /**
     * first and second must match the casts in the branch for kind, or invoke throws
     * ClassCastException. For example, kind 0 needs a MyAccountVm and an a_2.
     */
    public /* synthetic */ ComposeDispatchC(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores action in second and onSelect in first, the reverse of the parameter order, which is
     * what the kind 2 branch's casts expect.
     */
    public /* synthetic */ ComposeDispatchC(a_2 action, l_2 onSelect, int i) {
        this.kind = 2;
        this.second = action;
        this.first = onSelect;
    }


    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                int mixBits = e4_2.j(1);
                AccountSettingsKt.AccountScreen((MyAccountVm) this.first, (a_2) this.second, composer, mixBits);
                return b0_2.a;
            case 1:
                int mixBits2 = e4_2.j(1);
                PinInputScreenKt2.PinInputScreen((PinInputViewModel) this.first, (a_2) this.second, composer, mixBits2);
                return b0_2.a;
            case 2:
                // This call takes the e4_2.j result first, then the Composer, then the a_2 from
                // second and the l_2 from first. Every other branch passes the captured objects
                // before the Composer.
                CoinPurchaseDialog.content(e4_2.j(1), composer, (a_2) this.second, (l_2) this.first);
                return b0_2.a;
            case 3:
                int mixBits3 = e4_2.j(1);
                // Here second holds the view model and first holds the data, and the call takes
                // the data first.
                ShareMoneyVm vm = (ShareMoneyVm) this.second;
                ShareMoneyScreenKt.ShareMoneyContent((ShareMoneyData) this.first, vm, composer, mixBits3);
                return b0_2.a;
            case 4:
                int mixBits4 = e4_2.j(1);
                ApkUtilsKt.ShowPageWithBack((ComplaintDetailScreen.Page) this.first, (a_2) this.second, composer, mixBits4);
                return b0_2.a;
            case 5:
                int mixBits5 = e4_2.j(1);
                AICenterViewModel vm2 = (AICenterViewModel) this.first;
                AiCenterScreen.ProfilePager(vm2, (androidx.compose.foundation.pager.PagerState) this.second, composer, mixBits5);
                return b0_2.a;
            // Every kind above 5 lands here. It is the only branch using 49, and here first must
            // be an androidx.compose.ui.Modifier and second an androidx.compose.runtime.internal.ComposableLambda.
            default:
                int mixBits6 = e4_2.j(49);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                a2_2.a((androidx.compose.ui.Modifier) this.first, content, composer, mixBits6);
                return b0_2.a;
        }
    }
}
