/*
 * Shows a full-width, start-aligned tab row driven by the shared pager state, labelled with each
 * tab's title.
 */
package app.search

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import widget.PagerTabRow

@Composable
internal fun SearchBarContent(
    viewModel: SearchViewModel,
    pagerState: PagerState
) {
    // Titles are mapped in tab order, so each one matches its pager page index.
    PagerTabRow(
        Modifier.fillMaxWidth(),
        Alignment.CenterStart,
        pagerState,
        viewModel.tabs.map { it.title }
    )
}
