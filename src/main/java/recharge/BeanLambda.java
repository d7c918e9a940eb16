/*
 * Packs five callbacks behind one two-argument invoke, picked by the selector stored at
 * construction, and each acts on the one captured object. Selectors 0, 2 and 3, and every other
 * value, treat the arguments as a Composer and an unread Integer. They render a composable for the
 * captured recharge record, withdrawal record, list or a_2 callback and return b0_2.a. Selector 1
 * instead reads m_2 and n_2 arguments and returns a new k_2.
 */
package recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.adapters.WithdrawalItemKt;
import app.chat.MainViewKt;
import app.codeinput.LockProtectionViewKt;

import com.video.bean.ReChargeHistory;
import com.video.bean.WithdrawalBean;

import df.b0_2;

import g3.k_2;
import g3.m_2;
import g3.n_2;

import java.util.List;

import androidx.compose.ui.Alignment;

import app.functional.a_2;
import app.functional.p_2;

public final class BeanLambda implements p_2 {
    public final /* synthetic */ int $default$;
    public final /* synthetic */ Object $parameters$0;

    public /* synthetic */ BeanLambda(int i10, int i11, Object obj) {
        this.$default$ = i11;
        this.$parameters$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.$default$;
        Object obj3 = this.$parameters$0;
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RechargeHistoryScreen.renderHistoryItem((ReChargeHistory) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 1:
                m_2 bounds = (m_2) obj;
                n_2 direction = (n_2) obj2;
                long j3 = bounds.a;
                // Passes zero, the m_2 value's a field and the direction to the captured d_2's a
                // method, then wraps the result in a k_2.
                return new k_2(((d_2) obj3).a(0L, j3, direction));
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                WithdrawalItemKt.WithdrawalItem((WithdrawalBean) obj3, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                MainViewKt.MainView((List) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LockProtectionViewKt.LockProtectionView((a_2) obj3, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
        }
    }

    /**
     * Fixes the selector to 1, the one branch here that casts the captured object to d_2, so the
     * cast in invoke holds for objects built this way.
     */
    public BeanLambda(d_2 alignment) {
        this.$default$ = 1;
        this.$parameters$0 = alignment;
    }
}
