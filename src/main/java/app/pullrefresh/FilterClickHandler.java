/*
 * Serves two callbacks, picked by $r8$classId, which each constructor fixes. With id 0 it replays
 * a modifier, refresh state, list state, a visibility state and three composable lambdas into
 * NestScrollRefreshViewsKt.PullRefreshIndicator. With id 1 it handles a click on a search tab. It
 * may first reset that tab's items when the query is empty. Then it either toggles the filter
 * panel and reruns the search side effects, or hides the panel for the User tab and scrolls the
 * pager. The Object fields hold different types for each id, so each cast in invoke relies on the
 * id matching the constructor that ran.
 */
package app.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import app.search.SearchTab;
import app.search.SearchVm;
import search.result.PagerScrollCoroutine;
import search.result.SearchResultScreenKt;
import search.result.SearchResultTagHolder;
import search.result.SearchResultVm;
import x.w1_2;

public final class FilterClickHandler implements sf.p_2 {
    /**
     * Set to 1 by the search-tab constructor and to 0 by the indicator constructor. invoke
     * switches on it.
     */
    public final int $r8$classId;
    /**
     * Shared slots. For id 1 they hold the SearchResultVm, PagerState, tag holder, SearchVm,
     * coroutine scope and w1.r_2 tab callback. For id 0 they hold the modifier, PullRefreshState,
     * list state and the three composable lambdas.
     */
    public final Object $controller;
    public final Object $onTabsChanged;
    public final Object $scrollToPage;
    public final Object $tagHolder;
    public final Object $viewModel;
    public final Object $viewState;
    /**
     * For id 1 this holds a Boolean that tab clicks toggle or clear. For id 0 it is handed
     * straight to the indicator.
     */
    public final MutableState $visible$delegate;

    public FilterClickHandler(SearchResultVm controller, androidx.compose.foundation.pager.PagerState scrollToPage, MutableState visible, SearchResultTagHolder tagHolder, SearchVm viewModel, kotlinx.coroutines.CoroutineScope scope, w1.r_2 onTabsChanged) {
        this.$r8$classId = 1;
        this.$controller = controller;
        this.$scrollToPage = scrollToPage;
        this.$visible$delegate = visible;
        this.$tagHolder = tagHolder;
        this.$viewModel = viewModel;
        this.$viewState = scope;
        this.$onTabsChanged = onTabsChanged;
    }

    public FilterClickHandler(androidx.compose.ui.Modifier modifier, PullRefreshState state, w1_2 listState, MutableState visible, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, int i) {
        this.$r8$classId = 0;
        this.$controller = modifier;
        this.$scrollToPage = state;
        this.$tagHolder = listState;
        this.$visible$delegate = visible;
        this.$viewModel = composableLambda;
        this.$viewState = composableLambda2;
        this.$onTabsChanged = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The fixed flags value 7 goes through updateChangedFlags, whatever the second
                // argument holds.
                NestScrollRefreshViewsKt.PullRefreshIndicator((androidx.compose.ui.Modifier) this.$controller, (PullRefreshState) this.$scrollToPage, (w1_2) this.$tagHolder, this.$visible$delegate, (androidx.compose.runtime.internal.ComposableLambda) this.$viewModel, (androidx.compose.runtime.internal.ComposableLambda) this.$viewState, (androidx.compose.runtime.internal.ComposableLambda) this.$onTabsChanged, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return df.b0_2.a;
            default:
                // obj is the clicked tab's index and obj2 the SearchTab it stands for. Both casts
                // throw if the caller passes other types.
                int iIntValue = ((Integer) obj).intValue();
                SearchTab clickItem = (SearchTab) obj2;
                tf.j.f("clickItem", clickItem);
                SearchResultVm searchResultVm = (SearchResultVm) this.$controller;
                // Indexes 0 to 4 map to the first through fifth tab item holders. When the query
                // is empty, the matching holder's reload flag is cleared and the holder is reset;
                // otherwise nothing changes. Any other index skips this step entirely.
                switch (iIntValue) {
                    case 0:
                        if (searchResultVm.isQueryEmpty()) {
                            searchResultVm.firstTabItems.setNeedsReload(false);
                            searchResultVm.firstTabItems.reset();
                            break;
                        }
                        break;
                    case 1:
                        if (searchResultVm.isQueryEmpty()) {
                            searchResultVm.secondTabItems.setNeedsReload(false);
                            searchResultVm.secondTabItems.reset();
                            break;
                        }
                        break;
                    case 2:
                        if (searchResultVm.isQueryEmpty()) {
                            searchResultVm.thirdTabItems.setNeedsReload(false);
                            searchResultVm.thirdTabItems.reset();
                        }
                        break;
                    case 3:
                        if (searchResultVm.isQueryEmpty()) {
                            searchResultVm.fourthTabItems.setNeedsReload(false);
                            searchResultVm.fourthTabItems.reset();
                        }
                        break;
                    case 4:
                        if (searchResultVm.isQueryEmpty()) {
                            searchResultVm.fifthTabItems.setNeedsReload(false);
                            searchResultVm.fifthTabItems.reset();
                        }
                        break;
                }
                // The two paths exclude each other: a Filter click never scrolls the pager, and
                // other tabs never toggle the panel.
                SearchTab searchTab = SearchTab.Filter;
                Object obj3 = this.$visible$delegate;
                Object obj4 = this.$scrollToPage;
                if (clickItem == searchTab) {
                    // The toggle and side effects run only while PagerState.k() is below 4. At 4
                    // or more, a Filter click does nothing beyond the reset above.
                    if (((androidx.compose.foundation.pager.PagerState) obj4).k() < 4) {
                        MutableState visibleState = (MutableState) obj3;
                        // Flips the stored Boolean, for example true to false, then reruns
                        // runSearchSideEffects with the stored view models.
                        visibleState.setValue(Boolean.valueOf(!((Boolean) visibleState.getValue()).booleanValue()));
                        SearchResultScreenKt.runSearchSideEffects((SearchResultVm) this.$controller, (SearchResultTagHolder) this.$tagHolder, (SearchVm) this.$viewModel);
                    }
                } else {
                    // Only the User tab forces the panel closed; other tabs leave it as it is.
                    if (clickItem == SearchTab.User) {
                        ((MutableState) obj3).setValue(Boolean.FALSE);
                    }
                    // Passes the scope, null and a PagerScrollCoroutine built with the pager state
                    // and clicked index to a7.d_2.H, then calls the tab callback with false.
                    // Example: index 3 on the User tab with a non-empty query skips the reset,
                    // sets visible to false and builds the coroutine for index 3.
                    a7.d_2.H((kotlinx.coroutines.CoroutineScope) this.$viewState, null, new PagerScrollCoroutine((androidx.compose.foundation.pager.PagerState) obj4, iIntValue, null), 3);
                    ((w1.r_2) this.$onTabsChanged).x(false);
                }
                return df.b0_2.a;
        }
    }
}
