/*
 * Captures a modifier, two one-argument callbacks and three composable lambdas when built. Each
 * time invoke is called with a Composer, it replays them into DualPullRefreshKt.DualPullRefresh.
 * The flags value passed through updateChangedFlags is the same fixed number on every call.
 */
package app.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualActionLayout implements sf.p_2 {
    public final androidx.compose.runtime.internal.ComposableLambda $filterSearch;
    public final androidx.compose.runtime.internal.ComposableLambda $header;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.runtime.internal.ComposableLambda $videoList;
    public final sf.l_2 $videoListState;
    public final sf.l_2 $videoPlayer;

    public DualActionLayout(androidx.compose.ui.Modifier modifier, sf.l_2 layoutState, sf.l_2 lambda1, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda header, int i) {
        this.$modifier = modifier;
        this.$videoListState = layoutState;
        this.$videoPlayer = lambda1;
        this.$videoList = composableLambda;
        this.$filterSearch = composableLambda2;
        this.$header = header;
    }

    /**
     * A static bridge that makes the call and returns the shared df.b0_2.a value, which invoke
     * then returns as is.
     */
    private static final Object invoke$DualPullRefresh(androidx.compose.ui.Modifier modifier, sf.l_2 lambda1, sf.l_2 lambda12, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, Composer composer, int i) {
        DualPullRefreshKt.DualPullRefresh(modifier, lambda1, lambda12, composableLambda, composableLambda2, composableLambda3, composer, i);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments are positional: $videoListState and $videoPlayer fill the second and third
        // slots, and the three lambdas follow in field order. obj must be a Composer and obj2 an
        // Integer, or the casts throw. The Integer's value plays no part in the call.
        return invoke$DualPullRefresh(this.$modifier, this.$videoListState, this.$videoPlayer, this.$videoList, this.$filterSearch, this.$header, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(14158849));
    }
}
