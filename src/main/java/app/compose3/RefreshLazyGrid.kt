package app.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.EmptyState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.unit.dp
import app.crypto.LoadState
import app.crypto.UiState
import kotlinx.coroutines.launch

/**
 * A grid over a PageWrapper: the first page loads when it is shown, the next one when the last
 * item comes into view, and a pull reloads from the first page; an empty list shows [empty] (暂无数据 unless a caller
 * gives its own).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> RefreshLazyGrid(
    modifier: Modifier = Modifier,
    pageWrapper: PageWrapper<T>,
    content: LazyGridScope.(List<T>) -> Unit,
    columns: GridCells,
    spacing: Dp,
    refreshEnabled: Boolean = true,
    onRefresh: suspend () -> Unit,
    empty: @Composable () -> Unit = { EmptyState() },
) {
    LaunchedEffect(pageWrapper) {
        if (pageWrapper.refreshState == LoadState.Idle) pageWrapper.firstLoad()
    }
    val items = pageWrapper.appendedItems
    val refreshState = pageWrapper.refreshState
    // Until a first page is in, the list shows the load's state; after that the grid stays.
    val state: UiState<List<T>> = when {
        items.isNotEmpty() -> UiState.Success(items)
        refreshState is LoadState.Error -> UiState.Failure(refreshState.exception)
        refreshState is LoadState.Success -> UiState.Success(items)
        else -> UiState.Loading
    }
    val scope = rememberCoroutineScope()
    CommonLoadStatusView(modifier, state, { pageWrapper.firstLoad() }) { list ->
        val gridState = rememberLazyGridState()
        LoadNextAtEnd(gridState, pageWrapper)
        PullToRefreshBox(
            isRefreshing = refreshState is LoadState.Loading,
            onRefresh = { if (refreshEnabled) scope.launch { onRefresh() } },
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing),
            ) {
                content(list)
                // A first page with nothing in it shows the empty state, as PageLayout's lists do.
                if (list.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) { empty() }
                }
            }
        }
    }
}

/** Loads the pager's next page when the grid shows its last item ([leading] cells stand before the items). */
@Composable
fun <T> LoadNextAtEnd(gridState: LazyGridState, pageWrapper: PageWrapper<T>, leading: Int = 0) {
    LaunchedEffect(gridState, pageWrapper) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
            if (last != null && last >= pageWrapper.appendedItems.size - 1 + leading && !pageWrapper.exhausted) {
                pageWrapper.loadNext()
            }
        }
    }
}
