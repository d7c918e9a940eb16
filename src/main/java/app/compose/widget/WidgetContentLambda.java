/*
 * Renders one of three composables, each taking a single no-argument action and the composer,
 * selected by kind: a withdraw back button, a withdraw top bar, or a customer service dialog.
 */
package app.compose.widget;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import withdraw.WithdrawScreen2;

import app.withdraw.WithdrawScreenKt;

import app.discovery.VipTipDialogKt;

public final class WidgetContentLambda implements sf.p_2 {
    public final int kind;
    public final sf.a_2 content;

    /**
     * The first int is ignored; the second is the kind.
     */
    public WidgetContentLambda(int unused, int kind, sf.a_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        switch (this.kind) {
            case 0:
                // Every branch passes the same fixed value 1 to e4_2.j, so only the chosen
                // composable differs between kinds.
                int topBarFlags = e4_2.j(1);
                // Kinds 0 and 1 draw two different top bars, the agent's (WithdrawBackButton) and
                // the game's (WithdrawScreen2), so the two kinds are not interchangeable.
                WithdrawScreenKt.WithdrawBackButton(this.content, composer, topBarFlags);
                return b0_2.a;
            case 1:
                int secondTopBarFlags = e4_2.j(1);
                WithdrawScreen2.WithdrawTopBar(this.content, composer, secondTopBarFlags);
                return b0_2.a;
            default:
                // Every kind other than 0 and 1, including negatives, shows the customer service
                // dialog.
                int dialogFlags = e4_2.j(1);
                VipTipDialogKt.showCustomerServiceDialog(this.content, composer, dialogFlags);
                return b0_2.a;
        }
    }
}
