/*
 * Draws a scrollable row of tabs, one per post category, tied to a shared PagerState. The selected
 * tab is always the pager's current page. A tap first calls onTabClick and then animates the pager
 * to the tapped index.
 */
package common

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.appColors
import com.video.bean.PostCategory
import kotlinx.coroutines.launch

/** The category tabs over a pager: a tap reports the index and turns the pager to that page. */
@Composable
fun CategoryTabRow(
    modifier: Modifier,
    pagerState: PagerState,
    categories: List<PostCategory>,
    onTabClick: (Int) -> Unit,
    showDivider: Boolean,
) {
    // With no categories the function returns before any scope or tab row is created, so nothing
    // is drawn.
    if (categories.isEmpty()) return
    // Click callbacks are not suspend functions, so the page animation runs as a coroutine
    // launched in this remembered scope.
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = Color.Transparent,
        edgePadding = 0.dp,
        divider = { if (showDivider) HorizontalDivider() },
    ) {
        // Each tab's position in categories is used directly as a pager page number, so the list
        // order must match the pager's page order.
        categories.forEachIndexed { index, category ->
            Tab(
                selected = index == pagerState.currentPage,
                onClick = {
                    onTabClick(index)
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
                selectedContentColor = appColors().textPrimary,
                unselectedContentColor = appColors().textSecondary,
                text = { Text(category.name) },
            )
        }
    }
}
