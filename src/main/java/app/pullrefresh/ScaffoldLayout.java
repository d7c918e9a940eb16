/*
 * Captures a modifier, two no-argument callbacks, a w1_2 value, two floats, three composable
 * lambdas and a change mask, then replays them into CommonRefreshKt.CommonRefresh each time invoke
 * runs with a Composer. Field names differ from the constructor parameters that fill them, so the
 * constructor body shows which value lands in which call position.
 */
package app.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.animation.w1_2;

public final class ScaffoldLayout implements sf.p_2 {
    public final androidx.compose.runtime.internal.ComposableLambda $bottomPadding;
    public final sf.a_2 $fabContent;
    public final androidx.compose.runtime.internal.ComposableLambda $header;
    public final sf.a_2 $otherContent;
    /**
     * Receives the constructor's topPadding and is passed sixth, after $videoPane.
     */
    public final float $refreshAction;
    public final w1_2 $ticketProducer;
    public final androidx.compose.ui.Modifier $topContent;
    public final androidx.compose.runtime.internal.ComposableLambda $ticket;
    /**
     * Receives the constructor's refreshAction and is passed fifth.
     */
    public final float $videoPane;
    /**
     * The change mask; invoke ORs in bit 0 before updateChangedFlags.
     */
    public final int $videoListOf;

    public ScaffoldLayout(androidx.compose.ui.Modifier modifier, sf.a_2 fabContent, sf.a_2 topHeight, w1_2 ticket, float refreshAction, float topPadding, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, int i) {
        this.$topContent = modifier;
        this.$fabContent = fabContent;
        // $otherContent receives topHeight and is passed third; $ticketProducer receives ticket
        // and is passed fourth.
        this.$otherContent = topHeight;
        this.$ticketProducer = ticket;
        this.$videoPane = refreshAction;
        this.$refreshAction = topPadding;
        this.$bottomPadding = composableLambda;
        this.$header = composableLambda2;
        this.$ticket = composableLambda3;
        this.$videoListOf = i;
    }

    private static final Object invoke$CommonRefresh(androidx.compose.ui.Modifier modifier, sf.a_2 lambda0, sf.a_2 lambda02, w1_2 w1_2Var, float f, float f2, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, Composer composer, int i) {
        CommonRefreshKt.CommonRefresh(modifier, lambda0, lambda02, w1_2Var, f, f2, composableLambda, composableLambda2, composableLambda3, composer, i);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Position here, not field names, decides which CommonRefresh parameter gets each value.
        // The two floats share a type, so swapping them would still compile.
        return invoke$CommonRefresh(this.$topContent, this.$fabContent, this.$otherContent, this.$ticketProducer, this.$videoPane, this.$refreshAction, this.$bottomPadding, this.$header, this.$ticket, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$videoListOf | 1));
    }
}
