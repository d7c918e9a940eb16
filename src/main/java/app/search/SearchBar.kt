package app.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose3.RefreshLazyGrid

/**
 * 展示 searchVm 中数据的列表
 */
@Composable
fun SearchBar(searchVm: SearchViewModel, enabled: Boolean, content: @Composable () -> Unit)
{
    val context = LocalContext.current
    val modifier = Modifier.padding(horizontal = 10.dp).fillMaxSize()
    // Items of the hot posts' ranking are laid out top-down with 7dp spacing, each drawn as a rank
    // row (RankItemContent kind 0, which opens the post); an empty list shows content.
    RefreshLazyGrid(
        modifier,
        searchVm.postState,
        { list ->
            @Suppress("UNCHECKED_CAST")
            val rankItem = RankItemContent(list, context, 0) as @Composable LazyGridItemScope.(Int) -> Unit
            items(list.size) { rankItem(it) }
        },
        GridCells.Fixed(1),
        spacing = 7.dp,
        refreshEnabled = enabled,
        onRefresh = { searchVm.postState.refresh() },
        empty = content,
    )
}
