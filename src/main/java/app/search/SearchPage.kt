package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose3.PageLayout
import app.compose3.PagingState

/** Search results page: a two-column paging grid with 10 dp horizontal padding. */
@Composable
fun SearchPage(
    pageWrapper: PagingState,
    arrangement: Arrangement.Vertical = Arrangement.Top,
    preloadEnabled: Boolean,
    content: @Composable () -> Unit = SearchComposableHolder.contentLambda,
    spacing: Dp = 0.dp,
    showIndicator: Boolean,
) {
    val context = LocalContext.current
    val modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp)
    // Two equal columns, so each grid row holds two comic cards.
    val columns = GridCells.Fixed(2)
    val scrollPosition = pageWrapper.scrollPosition
    // Keyed on spacing: the item content is rebuilt only when spacing changes, not on every
    // recomposition.
    val listContent =
        remember(spacing) {
            PagingListContent(spacing)
        }
    // The page indicator follows preloadEnabled, while the scroll-to-top control follows
    // showIndicator.
    PageLayout.renderPageWithDefaults(
        modifier = modifier,
        paging = pageWrapper,
        itemContent = listContent,
        columns = columns,
        itemSpacing = 7.dp,
        showPageIndicator = preloadEnabled,
        arrangement = arrangement,
        content = content,
        scrollPosition = scrollPosition,
        showScrollToTop = showIndicator,
    )
}
