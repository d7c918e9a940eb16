/*
 * Builds a two-level tabbed screen: a top category tab row and a swipeable outer pager share one
 * PagerState, so tapping a tab or swiping moves both. Each outer page holds its own sub-tab row,
 * which drives an inner pager that cannot be swiped. Sub-tab selections are written into the
 * shared map that the caller passes in.
 */
package app.ralvato

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tabs.CategoryTabRow
import app.tabs.SubCategoryTabs

/**
 * The caller creates and owns pagerState and the onPageChange map, so it can read the selected
 * page and the sub-tab choices from outside.
 */
class TabsWithPagerContent(
    val initialPage: Int,
    val pagerState: PagerState,
    val tabTitles: List<Pair<String, Int>>,
    val pageLabels: List<Pair<String, Int>>,
    val items: List<CategoryFilter>,
    val onPageChange: SnapshotStateMap<Int, Int>,
) {

    /**
     * As an operator invoke, an instance is called like a composable function, with the
     * Scaffold-style padding applied to the outer Column.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CategoryTabRow(
                modifier = Modifier.wrapContentWidth().height(36.dp),
                pagerState = pagerState,
                tabs = tabTitles,
                tabLabel = { it.first },
                edgePadding = 20.dp,
                scrollable = false,
            )
            // With weight(1f), the pager fills the height left below the 36dp tab row. A
            // beyondViewportPageCount of 0 composes only the pages that are visible.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().weight(1f),
                beyondViewportPageCount = 0,
                userScrollEnabled = true,
            ) { page ->
                val subPagerState = rememberPagerState(initialPage = 0) { pageLabels.size }
                // Every outer page gets its own subPagerState, which starts at sub-page 0 and has
                // one page per entry in pageLabels.
                Column {
                    // When a sub-tab is chosen, the map entry is keyed by the outer pager's
                    // currentPage at that moment. The entry is overwritten on each selection.
                    SubCategoryTabs(
                        Modifier.fillMaxWidth().height(52.dp),
                        pageLabels,
                        subPagerState,
                        { it.first },
                        { index, _ -> onPageChange[pagerState.currentPage] = index },
                        false,
                        false,
                    )
                    // Inner pages cannot be swiped.
                    HorizontalPager(
                        state = subPagerState,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        beyondViewportPageCount = 0,
                        userScrollEnabled = false,
                    ) { subPage ->
                        CategoryPage(items, tabTitles, page, pageLabels, subPage, initialPage)
                    }
                }
            }
        }
    }
}
