/*
 * Stores a SearchViewModel, a Boolean and a composable lambda, and replays them into
 * SearchBarKt.SearchBar each time invoke runs with a Composer.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExpandableListSection implements sf.p_2 {
    public final androidx.compose.runtime.internal.ComposableLambda $background;
    public final boolean $expandedOffset;
    public final SearchViewModel $viewModel;

    public ExpandableListSection(SearchViewModel viewModel, boolean expandedOffset, androidx.compose.runtime.internal.ComposableLambda background, int i) {
        this.$viewModel = viewModel;
        this.$expandedOffset = expandedOffset;
        this.$background = background;
    }

    /**
     * The lambda is cast to Function2 to match SearchBar's parameter.
     */
    private static final Object invoke$SearchBar(SearchViewModel searchVm, boolean z, androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, int i) {
        SearchBarKt.SearchBar(searchVm, z, (kotlin.jvm.functions.Function2) composableLambda, composer, i);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Always passes the fixed value 385 through updateChangedFlags. obj2 must be an Integer,
        // but its value is not part of the call.
        return invoke$SearchBar(this.$viewModel, this.$expandedOffset, this.$background, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
    }
}
