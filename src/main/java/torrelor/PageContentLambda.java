/*
 * Draws one of two top sections with the Composer passed to invoke, and both receive the same
 * stored action: variant 0 calls ComposableScreen.Header and any other value calls
 * AiWalletUiKt.TopBar.
 */
package torrelor;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.functional.a_2;
import app.functional.p_2;

import vip.recharge.AiWalletUiKt;

public final class PageContentLambda implements p_2 {
    // Selects which composable is rendered
    public final int variant;
    /**
     * Forwarded unchanged as the first argument of whichever composable runs.
     */
    public final a_2 action;

    public PageContentLambda(int i, int variant, a_2 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                a_2 lambda0 = this.action;
                // Both branches pass the constant e4_2.j(1) as the changed value, since no changed
                // field is stored here.
                int changed = e4_2.j(1);
                ComposableScreen.Header(lambda0, composer, changed);
                return b0_2.a;
            // Any variant other than 0, such as 1 or 5, reaches TopBar.
            default:
                ((Number) obj2).intValue();
                a_2 lambda02 = this.action;
                int changed2 = e4_2.j(1);
                AiWalletUiKt.TopBar(lambda02, composer, changed2);
                return b0_2.a;
        }
    }
}
