package app.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * A tab row: start-aligned rows scroll (edgePadding before the first tab), other alignments share
 * the width out evenly. The tabs space themselves (spacing is their gap, applied by each tab).
 */
@Composable
fun Tab(
    alignment: Alignment,
    selectedTabIndex: Int,
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    edgePadding: Int,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    @Suppress("UNUSED_PARAMETER") spacing: Dp,
    tabs: @Composable () -> Unit,
) {
    if (alignment == Alignment.CenterStart || alignment == Alignment.TopStart) {
        ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding.dp, indicator, divider, tabs)
    } else {
        TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs)
    }
}

/** The looping pager of an InfinitePagerState: content gets the real page (virtual page % count). */
@Composable
fun InfinitePager(
    modifier: Modifier,
    state: InfinitePagerState,
    contentPadding: PaddingValues,
    pageSpacing: Dp,
    reverseLayout: Boolean,
    content: @Composable PagerScope.(Int) -> Unit,
) {
    HorizontalPager(state, modifier, contentPadding, pageSpacing = pageSpacing, reverseLayout = reverseLayout) { page ->
        val realCount = state.pageCount()
        content(if (realCount > 0) page % realCount else page)
    }
}

/** Runs block every intervalMillis while in composition. */
@Composable
fun TickEffect(intervalMillis: Long, block: suspend CoroutineScope.() -> Unit) =
    TickEffect({ true }, intervalMillis, block)

/** Runs block every tickSpeedMillis while in composition and while condition() holds. */
@Composable
fun TickEffect(condition: () -> Boolean, tickSpeedMillis: Long, block: suspend CoroutineScope.() -> Unit) {
    val currentBlock by rememberUpdatedState(block)
    val currentCondition by rememberUpdatedState(condition)
    LaunchedEffect(Unit) {
        while (isActive) {
            delay(tickSpeedMillis)
            if (currentCondition()) currentBlock()
        }
    }
}
