/*
 * Shows a transparent Material tab row whose selected tab follows the pager's current page.
 * Tapping a tab animates the pager to that index, and the row recomposes whenever currentPage
 * changes.
 */
package widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ChannelScreen
import kotlinx.coroutines.launch

/** Tabs over a pager: the current page's tab is marked, a tapped tab scrolls the pager to its page. */
@Composable
fun PagerTabRow(
    modifier: Modifier,
    alignment: Alignment,
    pagerState: PagerState,
    tabs: List<String>,
    spacing: Dp = 0.dp,
) {
    // The scope belongs to this composition, so a page scroll still running when the row leaves is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    val colors = ChannelScreen.defaultTheme
    TabRow(pagerState.currentPage, modifier, containerColor = Color.Transparent, contentColor = colors.primary) {
        // Each tab gets half of spacing on both sides, so neighbours end up spacing apart; for
        // example, 16.dp gives 8.dp per side.
        tabs.forEachIndexed { index, title ->
            Tab(index == pagerState.currentPage, { scope.launch { pagerState.animateScrollToPage(index) } },
                Modifier.padding(horizontal = spacing / 2)) {
                // The selected title is drawn in textPrimary and every other title in
                // textSecondary.
                Text(title, Modifier.padding(vertical = 8.dp),
                    color = if (index == pagerState.currentPage) colors.textPrimary else colors.textSecondary)
            }
        }
    }
}
