/*
 * Wraps one ShareMoneyView call as a two-argument p_2 that takes a Composer and passes along the
 * stored action and flag.
 */
package app.share;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.functional.a_2;
import app.functional.p_2;

public final class BooleanContentLambda implements p_2 {
    public final boolean flag;
    public final a_2 action;

    public BooleanContentLambda(int i, a_2 action, boolean flag) {
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed value is the constant e4_2.j(1) rather than a stored field.
        int changed = e4_2.j(1);
        boolean flag = this.flag;
        // ShareMoneyView takes its arguments in this order: changed value, Composer, action, flag.
        ShareMoneyViewKt.ShareMoneyView(changed, (androidx.compose.runtime.Composer) obj, this.action, flag);
        return b0_2.a;
    }
}
