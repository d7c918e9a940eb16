/*
 * Draws a row of category-name tabs tied to a pager. The pager's current page picks the selected
 * tab, and a tap reports the index and then animates the pager to it. Either a scrollable row or a
 * fixed row holds the same tabs.
 */
package app.compose.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChannelScreen
import com.video.bean.VideoCategoryAll
import kotlinx.coroutines.launch

/**
 * The categories' names as tabs over a pager: the pager's page is the selected tab, a tap scrolls
 * the pager to that page and reports the index.
 */
@Composable
fun CategoryTabRow(
    modifier: Modifier,
    pagerState: PagerState,
    categories: List<VideoCategoryAll>,
    onTabClick: (Int) -> Unit,
    scrollable: Boolean,
) {
    // With no categories nothing is drawn. This also keeps the coerceIn below from getting a range
    // of 0 to -1, which would throw.
    if (categories.isEmpty()) return
    val scope = rememberCoroutineScope()
    // The clamp keeps the pager page a valid tab index. For example, page 5 with 3 categories
    // selects tab 2.
    val selected = pagerState.currentPage.coerceIn(0, categories.size - 1)
    // The tabs are built once and shared by both row kinds.
    val tabs: @Composable () -> Unit = {
        categories.forEachIndexed { index, category ->
            Tab(
                selected = index == selected,
                onClick = {
                    onTabClick(index)
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
                selectedContentColor = ChannelScreen.colors().textPrimary,
                unselectedContentColor = ChannelScreen.colors().textSecondary,
            ) {
                // The selected tab's name is drawn larger (16sp against 14sp) and bold.
                Text(
                    category.name,
                    Modifier.padding(vertical = 6.dp),
                    fontSize = if (index == selected) 16.sp else 14.sp,
                    fontWeight = if (index == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
    // A scrollable row has no edge padding, and a fixed row splits the width evenly. Both drop the
    // divider.
    if (scrollable) {
        PrimaryScrollableTabRow(selected, modifier, containerColor = Color.Transparent, edgePadding = 0.dp, divider = {}, tabs = tabs)
    } else {
        PrimaryTabRow(selected, modifier, containerColor = Color.Transparent, divider = {}, tabs = tabs)
    }
}
