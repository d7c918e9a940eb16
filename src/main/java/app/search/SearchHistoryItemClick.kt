/*
 * Handles a tap on a history entry. When the keyword is non-empty it runs searchResultVm.search,
 * calls SearchNavigator.openSearchResult with the selected index and keyword, then resets
 * searchState to an empty SearchState. An empty keyword does nothing.
 */
package app.search

import android.content.Context
import androidx.compose.runtime.MutableState
import app.input.SearchState
import com.video.bean.SearchListResponseBody
import search.result.SearchResultViewModel
import app.nav.SearchNavigator

class SearchHistoryItemClick(
    val body: SearchListResponseBody,
    val searchResultVm: SearchResultViewModel,
    val selectedIndex: MutableState<Int>,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        val keyword = body.keyword
        if (keyword.length > 0) {
            searchResultVm.search(selectedIndex, keyword)
            // This is read after search returns, so the call below uses whatever index
            // selectedIndex holds at that point.
            val index = selectedIndex.value
            SearchNavigator.openSearchResult(context, index, false, keyword)
            searchResultVm.searchState.value = SearchState("")
        }
    }
}
