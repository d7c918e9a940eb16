/*
 * A two-argument restart lambda that re-invokes one of four screen composables with the same
 * captured a_2 callback and the Composer it receives. Kind 0 runs RechargeScreen, kind 1
 * PurchasesScreenKt.showTopBar, kind 2 WithdrawScreenKt.WithdrawBackButton, and any other kind
 * AgentRecordScreen.
 */
package app.recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import agentrecord.AgentRecordScreenKt;
import app.withdraw.WithdrawScreenKt;
import df.b0_2;
import purchases.ui.PurchasesScreenKt;
import app.functional.a_2;
import app.functional.p_2;

public final class UpdateScopeLambda implements p_2 {
    public final int kind;
    public final a_2 callback;

    public UpdateScopeLambda(int changed, int kind, a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i12 = kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // getClass() only makes a null Integer fail with a NullPointerException before any branch
        // runs.
        num.getClass();
        switch (i12) {
            case 0:
                // Every branch builds its mask from the fixed value 1, not from a stored value or
                // the Integer argument.
                int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
                RechargeViewKtKt.RechargeScreen(callback, composer, mixBits);
                return b0_2.a;
            case 1:
                int mixBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PurchasesScreenKt.showTopBar(callback, composer, mixBits2);
                return b0_2.a;
            case 2:
                int mixBits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                WithdrawScreenKt.WithdrawBackButton(callback, composer, mixBits3);
                return b0_2.a;
            default:
                int mixBits4 = RecomposeScopeImplKt.updateChangedFlags(1);
                AgentRecordScreenKt.AgentRecordScreen(callback, composer, mixBits4);
                return b0_2.a;
        }
    }
}
