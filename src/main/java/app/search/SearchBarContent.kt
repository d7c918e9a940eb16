package app.search

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

@Composable
internal fun SearchBarContent(
    viewModel: SearchViewModel,
    pagerState: PagerState
) {
    // Uses the same pager state that PagerPageContent drives.
    SearchBar(
        viewModel,
        pagerState
    )
}
