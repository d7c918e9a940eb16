package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.layout.AutoScrollTabItem
import app.compose.layout.TabSwitcherCollector
import app.compose3.AppShapes
import app.compose3.noRippleClickable

/**
 * A row of tabs on listState, one a item, the pager's page selected; the row scrolls to keep the
 * pager's page in view, and a tap reports the tab's index and item. Source form of
 * app/compose/layout/PagerTabsKt.tabRowWithIndicator: null shape and alignment take its defaults.
 */
@Composable
fun <T : Any> CategoryTabRow(
    data: List<T>,
    itemTitle: (T) -> String,
    shape: RoundedCornerShape?,
    alignment: Alignment.Horizontal?,
    spacing: Dp,
    paddingStart: Dp,
    paddingEnd: Dp,
    listState: LazyListState,
    pagerState: PagerState,
    onClickTabItem: (Int, T) -> Unit,
) {
    // The first scroll after the row appears centres the page's tab at once; later ones follow the pager.
    val firstScroll = remember { mutableStateOf(true) }
    LaunchedEffect(pagerState, listState) {
        snapshotFlow { pagerState.currentPage }.collect(TabSwitcherCollector(firstScroll, listState))
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(start = paddingStart, end = paddingEnd),
        horizontalArrangement = Arrangement.spacedBy(spacing, alignment ?: Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        itemsIndexed(data) { index, item ->
            Box(Modifier.noRippleClickable { onClickTabItem(index, item) }) {
                @Suppress("UNCHECKED_CAST")
                AutoScrollTabItem(pagerState, shape ?: AppShapes.tab, itemTitle as (Any) -> String, index, item)
            }
        }
    }
}
