/*
 * Captures the arguments of a SearchTextField call and replays them into
 * SearchScreenKt.SearchTextField each time invoke runs with a Composer.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

public final class ListSection implements sf.p_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.Modifier $modifier2;
    public final sf.l_2 $onBackClick;
    public final sf.a_2 $onChangedSearch;
    public final String $searchHint;
    /**
     * The MutableState for the search key, passed third.
     */
    public final MutableState $searchKey$delegate;
    /**
     * $showFacet, $showHistory and $showSuggestion are passed fourth to sixth. Since all three are
     * booleans, reordering them would compile without any error.
     */
    public final boolean $showFacet;
    public final boolean $showHistory;
    public final boolean $showSuggestion;

    public ListSection(androidx.compose.ui.Modifier modifier, String searchHint, MutableState searchKey, boolean showFacet, boolean z, boolean z2, androidx.compose.ui.Modifier modifier2, sf.a_2 lambda0, sf.l_2 lambda1, int i) {
        this.$modifier = modifier;
        this.$searchHint = searchHint;
        this.$searchKey$delegate = searchKey;
        this.$showFacet = showFacet;
        this.$showHistory = z;
        this.$showSuggestion = z2;
        this.$modifier2 = modifier2;
        // The no-argument callback is stored as $onChangedSearch and the one-argument callback as
        // $onBackClick; they are passed eighth and ninth.
        this.$onChangedSearch = lambda0;
        this.$onBackClick = lambda1;
    }

    private static final Object invoke$SearchTextField(androidx.compose.ui.Modifier modifier, String str, MutableState mutableState, boolean z, boolean z2, boolean z3, androidx.compose.ui.Modifier modifier2, sf.a_2 lambda0, sf.l_2 lambda1, Composer composer, int i) {
        SearchScreenKt.SearchTextField(modifier, str, mutableState, z, z2, z3, modifier2, lambda0, lambda1, composer, i);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Uses the fixed flags value 102239281 through updateChangedFlags. obj must be a Composer
        // and obj2 an Integer.
        return invoke$SearchTextField(this.$modifier, this.$searchHint, this.$searchKey$delegate, this.$showFacet, this.$showHistory, this.$showSuggestion, this.$modifier2, this.$onChangedSearch, this.$onBackClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(102239281));
    }
}
