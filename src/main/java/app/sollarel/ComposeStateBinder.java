/*
 * Composable callback that forwards its stored action to one of two drawing functions: kind 0
 * draws WalletTopBar, any other kind the withdraw dialog content.
 */
package app.sollarel;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import withdraw.WithdrawDialogs;

public final class ComposeStateBinder implements sf.p_2 {
    public final int kind;
    public final sf.a_2 content;

    /**
     * The first argument is discarded, so the kind comes from the second parameter.
     */
    public ComposeStateBinder(int unused, int i1, sf.a_2 a_) {
        kind = i1;
        content = a_;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // The second argument is only cast to Integer, so another type fails with
        // ClassCastException, and its value is never passed on.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                int flags = e4_2.j(1);
                SollaRelViewKt.WalletTopBar(content, composer, flags);
                return b0_2.a;
            }
            default: {
                int flags = e4_2.j(1);
                WithdrawDialogs.withdrawDialogContent(content, composer, flags);
                return b0_2.a;
            }
        }
    }
}
