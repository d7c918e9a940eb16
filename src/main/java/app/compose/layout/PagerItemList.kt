/*
 * Draws one fixed-size tab per item, labels each tab through labelOf, and marks which tab is
 * selected. Each tab's click handler is built by IndexSelectAction from the tab's index, the
 * pager, the scope, the enabled flag and the shared currentPage state. The selected tab uses the
 * selected text style and the others use the unselected one.
 */
package app.compose.layout

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose3.TabComponents
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope

@Composable
fun PagerItemList(
    items: List<Any>,
    reverseLayout: Boolean,
    pagerState: PagerState,
    onPageClick: (Int) -> Unit,
    scope: CoroutineScope,
    enabled: Boolean,
    itemSpacing: Float,
    currentPage: MutableState<Int>,
    labelOf: (Any) -> String,
    selectedColor: TextStyle,
    unselectedColor: TextStyle,
) {
    // With reverseLayout the selection follows the pager's current page; otherwise it follows
    // currentPage, so a currentPage of 2 marks the third item.
    items.forEachIndexed { i, item ->
        val isCurrent = if (reverseLayout) pagerState.currentPage == i else currentPage.value == i
        TabComponents.Tab(
            selected = isCurrent,
            onClick = remember(i, onPageClick, scope, enabled, pagerState) {
                IndexSelectAction(
                    i = i,
                    onPageClick = onPageClick,
                    scope = scope,
                    currentPage = currentPage,
                    enabled = enabled,
                    pagerState = pagerState,
                )
            },
            modifier = Modifier.Companion.size(28.dp),
            unselectedContentColor = false,
            text = {
                Text(
                    text = labelOf(item),
                    style = if (isCurrent) {
                        selectedColor
                    } else {
                        unselectedColor
                    }
                )
            },
            itemSpacing = itemSpacing
        )
    }
}
