/*
 * Builds the detail screen body: it takes the screen's GoldDetailVm and shows a tab row above a
 * horizontal pager. The row and the pager share one pager state, so a tab tap and a swipe move
 * them together. Each page fills a PagingGrid from one of the view model's two paging states.
 */
package goldcoin.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import common.PagingGrid
import widget.PagerTabRow

val pageContent: @Composable (PaddingValues) -> Unit =  { paddingValues ->
    val viewModel: GoldDetailVm = viewModel()
    Column(Modifier.padding(paddingValues).fillMaxSize()) {
        val tabs = remember { mutableStateOf(listOf("收入", "支出")) }
        // The page count comes from the tab list, so each label in the list adds one pager page.
        val pagerState = rememberPagerState { tabs.value.size }
        PagerTabRow(
            Modifier.padding(top = 10.dp, bottom = 6.dp).fillMaxWidth(),
            Alignment.Center,
            pagerState,
            tabs.value,
            spacing = 10.dp
        )
        HorizontalPager(pagerState) { page ->
            // The first tab lists incoming records, the second outgoing ones.
            val pagingState = if (page == 0) viewModel.pageWrapperIn else viewModel.pageWrapperOut
            // A single fixed column makes the grid act as a plain list, with one detailRow card
            // for each loaded record, taken by index.
            PagingGrid(
                Modifier.fillMaxSize().padding(horizontal = 10.dp),
                pagingState,
                { details -> items(details.size) { index -> detailRow(details[index]) } },
                GridCells.Fixed(1)
            )
        }
    }
}
