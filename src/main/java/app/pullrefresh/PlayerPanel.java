/*
 * Holds the arguments of a PullRefreshContainer call and replays them each time invoke runs with a
 * Composer, keeping the caller's change and default masks. $coroutineScope, $content and
 * $scrollConsumer hold composable lambdas, and $modifierSupplier holds a LazyListState.
 */
package app.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;

public final class PlayerPanel implements sf.p_2 {
    /**
     * The default mask, passed unchanged as the last argument.
     */
    public final int $$default;
    /**
     * The change mask from the original call. invoke ORs in bit 0 before updateChangedFlags, so a
     * value of 4 becomes 5.
     */
    public final int $$changed;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final androidx.compose.runtime.internal.ComposableLambda $coroutineScope;
    /**
     * A MutableState forwarded as the fourth argument.
     */
    public final MutableState $isMoving$delegate;
    public final androidx.compose.ui.Modifier $modifier;
    public final LazyListState $modifierSupplier;
    public final sf.l_2 $onScrollChanged;
    public final androidx.compose.runtime.internal.ComposableLambda $scrollConsumer;
    public final PullRefreshState $state;

    public PlayerPanel(androidx.compose.ui.Modifier modifier, PullRefreshState state, LazyListState modifierSupplier, MutableState isMoving, sf.l_2 onScrollChanged, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, int i, int i2) {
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

    /**
     * The three lambdas are cast to Function2 to match the callee's parameter types. Argument
     * order follows the field order set in the constructor.
     */
    private static final Object invoke$PullRefreshContainer(androidx.compose.ui.Modifier modifier, PullRefreshState pullRefreshState, LazyListState w1_2Var, MutableState mutableState, sf.l_2 lambda1, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, Composer composer, int i, int i2) {
        NestScrollRefreshViewsKt.PullRefreshContainer(modifier, pullRefreshState, w1_2Var, mutableState, lambda1, (kotlin.jvm.functions.Function2) composableLambda, (kotlin.jvm.functions.Function2) composableLambda2, (kotlin.jvm.functions.Function2) composableLambda3, composer, i, i2);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // obj must be a Composer and obj2 an Integer. The Integer's value plays no part in the
        // call.
        return invoke$PullRefreshContainer(this.$modifier, this.$state, this.$modifierSupplier, this.$isMoving$delegate, this.$onScrollChanged, this.$coroutineScope, this.$content, this.$scrollConsumer, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
