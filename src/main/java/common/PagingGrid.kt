package common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.PageWrapper
import app.crypto.LoadState
import app.theme.ChannelScreen

/**
 * A paged list in a grid: content lays out the items loaded so far; the first page loads when the
 * grid shows, the next one when its end comes into view. An empty or failed load says so.
 */
@Composable
fun <T> PagingGrid(
    modifier: Modifier,
    pagingState: PageWrapper<T>,
    content: LazyGridScope.(List<T>) -> Unit,
    columns: GridCells,
) {
    LaunchedEffect(pagingState) {
        if (!pagingState.started) {
            pagingState.started = true
            pagingState.firstLoad()
        }
    }
    val items = pagingState.appendedItems
    LazyVerticalGrid(columns, modifier) {
        content(items)
        item(span = { GridItemSpan(maxLineSpan) }) {
            val state = pagingState.refreshState
            when {
                items.isNotEmpty() && !pagingState.exhausted -> LaunchedEffect(items.size) { pagingState.loadNext() }
                items.isEmpty() && (state is LoadState.Success || state is LoadState.Error) ->
                    Text(if (state is LoadState.Error) "加载失败" else "暂无数据", Modifier.padding(10.dp),
                        color = ChannelScreen.defaultTheme.textSecondary, fontSize = 14.sp)
            }
        }
    }
}
