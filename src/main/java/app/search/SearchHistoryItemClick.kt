package app.search

import android.content.Context
import androidx.compose.runtime.z1_2
import com.video.bean.SearchListResponseBody
import search.result.SearchResultViewModel
import app.nav.SearchNavigator

/**
 * Click handler for a history entry. An empty keyword does nothing.
 */
class SearchHistoryItemClick(
    val body: SearchListResponseBody,
    val searchResultVm: SearchResultViewModel,
    val selectedIndex: z1_2<Int>,
    val context: Context
) : sf.a_2<df.b0_2> {
    override fun invoke(): df.b0_2 {
        val keyword = body.keyword
        if (keyword.length > 0) {
            searchResultVm.search(selectedIndex, keyword)
            // selectedIndex is read after search() so that navigation uses whatever value search
            // left in it.
            val index = selectedIndex.value
            SearchNavigator.openSearchResult(context, index, false, keyword)
            // The search text is reset to empty after navigating.
            searchResultVm.searchText.value = z2.e0_2("", 0L, 6)
        }
        return df.b0_2.a
    }
}
