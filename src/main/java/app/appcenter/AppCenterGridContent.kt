/*
 * Draws the row of category tabs and turns a tab tap into a write of the shared selected-page
 * index. The list screen reads that index to pick which category's grid to show and to start
 * loading that category.
 */
package app.appcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import app.theme.AppTheme

internal class AppCenterGridContent(
    private val pagerState: PagerState,
    private val categories: List<AppCenterPageWrapper>,
    private val pageIndexState: MutableState<Int>,
) {
    @Composable
    operator fun invoke() {
        val onPageChange: (Int) -> Unit = remember { {} }
        // This lambda is kept across recompositions, which is safe because it writes into the same
        // state object that AppCenterContentView remembers, so a tap reaches both the grid and the
        // page loader.
        val onItemClick: (Int) -> Unit = remember { { index -> pageIndexState.value = index } }
        TabRow(
            selectedTabIndex = pageIndexState.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .background(AppTheme.colors().background),
            containerColor = AppTheme.colors().background,
            contentColor = AppTheme.colors().textPrimary,   // the tabs' labels, light on the dark page
        ) {
            // Tabs follow the order of the categories list, so a tab's position is the index used
            // to look up its category.
            categories.forEachIndexed { index, category ->
                Tab(index == pageIndexState.value, { onItemClick(index) }, text = { Text(category.appCategory.name) })
            }
        }
    }
}
