package app.search

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.input.SearchState
import app.input.input
import app.input.query
import app.nav.SearchNavigator
import kotlinx.coroutines.launch
import search.result.SearchResultViewModel

/**
 * The search page's search action (its search bar's button and keyboard action): a non-empty
 * text is searched on the result page at the page's current tab, goes into the history, and the
 * box empties; an empty text opens the result page with its box focused. CommentActionLambda case
 * 2 holds the same steps in compiled form.
 */
fun SearchHistoryItemClick(
    searchText: SearchState,
    searchResultVm: SearchResultViewModel,
    selectedIndex: MutableState<Int>,
    context: Context,
    searchVm: SearchVm,
) {
    val text = searchText.input.query
    searchResultVm.searchVideo(selectedIndex.value, text)
    if (text.isNotEmpty()) {
        SearchNavigator.openSearchResult(context, selectedIndex.value, false, text)
        searchVm.viewModelScope.launch { addSearchHistory(text, searchVm) }
        searchResultVm.searchState.value = SearchState("")
    } else {
        SearchNavigator.openSearchResult(context, selectedIndex.value, true, text)
    }
}
