package refresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose3.LoadNextAtEnd
import app.compose3.PageWrapper
import app.crypto.LoadState
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.launch
import rallebex.ComicItemCard

/** A pull-to-refresh grid's state: the pager it lists, and the indicator, on from a pull until [finishRefresh]. */
class RefreshLoadMoreState(val pageWrapper: PageWrapper<ComicItem>) {
    var isRefreshing by mutableStateOf(false)

    fun finishRefresh() {
        isRefreshing = false
    }
}

/**
 * The header over the pager's comics in a grid: the first page loads when shown, the next when the
 * last comic comes into view; a pull (when enabled) shows the indicator and runs onRefresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshLoadMoreGrid(
    modifier: Modifier,
    refreshState: RefreshLoadMoreState,
    onItemClick: (Int, ComicItem) -> Unit,
    columns: GridCells,
    spacing: Dp,
    enableRefresh: Boolean,
    onRefresh: suspend () -> Unit,
    header: @Composable () -> Unit,
) {
    val pager = refreshState.pageWrapper
    LaunchedEffect(pager) {
        if (pager.refreshState == LoadState.Idle) pager.firstLoad()
    }
    // The header is the grid's first item.
    LoadNextAtEnd(pager.gridState, pager, leading = 1)
    val scope = rememberCoroutineScope()
    PullToRefreshBox(
        isRefreshing = refreshState.isRefreshing,
        onRefresh = {
            if (enableRefresh) {
                refreshState.isRefreshing = true
                scope.launch { onRefresh() }
            }
        },
        modifier = modifier,
    ) {
        LazyVerticalGrid(
            columns = columns,
            modifier = Modifier.fillMaxSize(),
            state = pager.gridState,
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) { header() }
            itemsIndexed(pager.appendedItems) { index, comic -> ComicItemCard(comic) { onItemClick(index, comic) } }
        }
    }
}
