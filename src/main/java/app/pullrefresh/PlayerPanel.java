package app.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.z1_2;
import x.w1_2;

/**
 * Re-invokes PullRefreshContainer with the captured arguments. $coroutineScope, $content and
 * $scrollConsumer all hold composable lambdas, passed in constructor order.
 */
public final class PlayerPanel implements sf.p_2 {
    public final int $$default;
    public final int $$changed;
    public final l1.d_2 $content;
    public final l1.d_2 $coroutineScope;
    public final z1_2 $isMoving$delegate;
    public final r1.j $modifier;
    public final w1_2 $modifierSupplier;
    public final sf.l_2 $onScrollChanged;
    public final l1.d_2 $scrollConsumer;
    public final PullRefreshState $state;

    public PlayerPanel(r1.j modifier, PullRefreshState state, w1_2 modifierSupplier, z1_2 isMoving, sf.l_2 onScrollChanged, l1.d_2 composableLambda, l1.d_2 composableLambda2, l1.d_2 composableLambda3, int i, int i2) {
        this.$modifier = modifier;
        this.$state = state;
        this.$modifierSupplier = modifierSupplier;
        this.$isMoving$delegate = isMoving;
        this.$onScrollChanged = onScrollChanged;
        this.$coroutineScope = composableLambda;
        this.$content = composableLambda2;
        this.$scrollConsumer = composableLambda3;
        this.$$changed = i;
        this.$$default = i2;
    }

    private static final Object invoke$PullRefreshContainer(r1.j modifier, PullRefreshState pullRefreshState, w1_2 w1_2Var, z1_2 mutableState, sf.l_2 lambda1, l1.d_2 composableLambda, l1.d_2 composableLambda2, l1.d_2 composableLambda3, Composer composer, int i, int i2) {
        NestScrollRefreshViewsKt.PullRefreshContainer(modifier, pullRefreshState, w1_2Var, mutableState, lambda1, composableLambda, composableLambda2, composableLambda3, composer, i, i2);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed flags get the low bit set. The default flags are passed as given.
        return invoke$PullRefreshContainer(this.$modifier, this.$state, this.$modifierSupplier, this.$isMoving$delegate, this.$onScrollChanged, this.$coroutineScope, this.$content, this.$scrollConsumer, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
