/*
 * Composable callback that, when invoked with a Composer, hands its stored fields to one of two
 * drawing functions. The fields are typed as Object so one class can carry both argument sets, and
 * invoke casts them back to the types the matching constructor took.
 */
package app.sollarel;

import androidx.compose.runtime.e4_2;

import app.comics.ui.ComicsReadVm;
import app.comics.ui.ReaderBottomBar;

import app.crypto.Result;

import df.b0_2;

/**
 * Each constructor fixes kind and ignores its last argument. The Result constructor gives 0 and
 * draws the balance card. The androidx.compose.ui.Modifier constructor gives 1 and draws the reader bottom bar.
 */
public final class FlowContentLambda implements sf.p_2 {
    public final int kind;
    /**
     * Result for kind 0, Modifier for kind 1; because each constructor sets kind together with it,
     * the cast in invoke matches.
     */
    public final Object source;
    public final sf.a_2 onAction;
    /**
     * An action for kind 0 and a ComicsReadVm for kind 1, which is why it is typed Object.
     */
    public final Object extra;

    public FlowContentLambda(Result source, sf.a_2 onAction, sf.a_2 extra, int unused) {
        kind = 0;
        this.source = source;
        this.onAction = onAction;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                int flags = e4_2.j(1);
                sf.a_2 onAction = this.onAction;
                sf.a_2 extra = (sf.a_2) this.extra;
                SollaRelViewKt.BalanceCard((Result) source, onAction, extra, composer, flags);
                return b0_2.a;
            }
            default: {
                int flags = e4_2.j(1);
                ComicsReadVm extra = (ComicsReadVm) this.extra;
                sf.a_2 onAction = this.onAction;
                // drawBottomBar takes source, then extra, then onAction, an order different from
                // the constructor's.
                ReaderBottomBar.drawBottomBar((androidx.compose.ui.Modifier) source, extra, onAction, composer, flags);
                return b0_2.a;
            }
        }
    }

    public FlowContentLambda(androidx.compose.ui.Modifier source, ComicsReadVm extra, sf.a_2 onAction, int unused) {
        kind = 1;
        this.source = source;
        this.extra = extra;
        this.onAction = onAction;
    }
}
