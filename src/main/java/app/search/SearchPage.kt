package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.compose3.RefreshLazyGrid
import app.paging.PagingState
import com.video.business.discovery.norveVo.beans.ComicItem

/** Search results page: a two-column paging grid with 10 dp horizontal padding. */
@Composable
fun SearchPage(
    pageWrapper: PagingState<ComicItem>,
    arrangement: Arrangement.Vertical = Arrangement.Top,
    preloadEnabled: Boolean,
    content: @Composable () -> Unit = SearchComposableHolder.contentLambda,
    spacing: Dp = 0.dp,
    showIndicator: Boolean,
) {
    val modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp)
    // Two equal columns, so each grid row holds two comic cards.
    val columns = GridCells.Fixed(2)
    // Keyed on spacing: the item content is rebuilt only when spacing changes, not on every
    // recomposition. Items are keyed "<id> <index>" (ItemLabelProvider mode 0).
    val listContent: LazyGridScope.(List<ComicItem>) -> Unit =
        remember(spacing) {
            { list ->
                items(list.size, key = { ItemLabelProvider(0, list).invoke(it) }) { ComicItemCell(spacing, list)(this, it) }
            }
        }
    // The grid loads its first page when shown and the next at its end; a pull reloads it.
    RefreshLazyGrid(
        modifier = modifier,
        pageWrapper = pageWrapper,
        content = listContent,
        columns = columns,
        spacing = 7.dp,
        onRefresh = { pageWrapper.refresh() },
    )
}
