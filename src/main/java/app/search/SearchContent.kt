/*
 * Stacks the collapsible header's content: search history, then hot searches, then a banner framed
 * by two inset dividers.
 */
package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.Divider
import advertise.showRecommendAppAlt as SearchBanner
import search.result.SearchResultVm

@Composable
internal fun SearchContent(
    viewModel: SearchViewModel,
    uiModel: SearchResultVm,
    pageIndex: MutableState<Int>,
    isTouching: MutableState<Boolean>
) {
    Column {
        // History receives the touching flag as well as the page index, while hot searches receive
        // only the page index.
        SearchHistoryBlock(viewModel, uiModel, pageIndex, isTouching)
        SearchHotBlock(viewModel, uiModel, pageIndex)
        Divider(Modifier.padding(start = 10.dp, end = 10.dp))
        // The banner is inset 10 dp on all sides, which matches the dividers' 10 dp horizontal
        // inset.
        SearchBanner(
            Modifier
                .padding(vertical = 10.dp)
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            false
        )
        Divider(Modifier.padding(start = 10.dp, end = 10.dp))
    }
}
