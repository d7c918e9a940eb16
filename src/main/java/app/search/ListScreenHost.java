/*
 * Stores a SearchVm, a SearchResultVm and two MutableStates, and replays them into
 * SearchScreenKt.SearchHistorySection each time invoke runs with a Composer.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import search.result.SearchResultVm;

public final class ListScreenHost implements sf.p_2 {
    public final SearchResultVm $controller;
    public final SearchVm $viewModel;
    /**
     * Passed third, ahead of $visible$delegate. Both are MutableStates, so swapping them compiles
     * but changes which state the section receives.
     */
    public final MutableState $visible;
    public final MutableState $visible$delegate;

    public ListScreenHost(SearchVm viewModel, SearchResultVm controller, MutableState visible, MutableState visibleDelegate, int i) {
        this.$viewModel = viewModel;
        this.$controller = controller;
        this.$visible = visible;
        this.$visible$delegate = visibleDelegate;
    }

    private static final Object invoke$SearchHistorySection(SearchVm searchVm, SearchResultVm searchResultVm, MutableState mutableState, MutableState mutableState2, Composer composer, int i) {
        SearchScreenKt.SearchHistorySection(searchVm, searchResultVm, mutableState, mutableState2, composer, i);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags value is fixed at 385 through updateChangedFlags. obj2 must be an Integer, but
        // its value is not part of the call.
        return invoke$SearchHistorySection(this.$viewModel, this.$controller, this.$visible, this.$visible$delegate, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
    }
}
