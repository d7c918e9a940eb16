/*
 * Lays out one Tab per item, each showing a CdnOptionItem, and ties tab selection to either a
 * pager or a plain index state. When useSelectedIndex is true, the highlighted tab follows
 * pagerState.currentPage; otherwise it follows selectedIndex. A click always stores the index in
 * selectedIndex. Only when enabled is true does it also animate the pager to that page in the
 * given coroutine scope. So with useSelectedIndex true and enabled false, a click does not move
 * the highlight.
 */
package app.compose.layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widget.Tab

class CdnOptionsColumn<T>(
    private val items: List<T>,
    private val useSelectedIndex: Boolean,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val cornerRadius: Float,
    private val selectedIndex: MutableState<Int>,
    private val labelOf: (T) -> String,
    private val selectedStyle: TextStyle,
    private val normalStyle: TextStyle,
    private val isSelectedOf: (T) -> Boolean,
    private val drawableId: Int?,
) {

    @Composable
    fun invoke() {
        items.forEachIndexed { index, item ->
            val selected = if (useSelectedIndex) {
                pagerState.currentPage == index
            } else {
                selectedIndex.value == index
            }

            Tab(
                selected,
                {
                    // Written before the scroll is launched, so selectedIndex updates at once,
                    // even while the page animation is still running.
                    selectedIndex.value = index
                    if (enabled) {
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                },
                Modifier.height(36.dp),
                false,
                {
                    // A new CdnOptionItem is built on every composition and invoked at once. Here
                    // selected drives its text style, while isSelectedOf drives its badge.
                    CdnOptionItem(
                        textOf = labelOf,
                        item = item,
                        selected = selected,
                        selectedStyle = selectedStyle,
                        unselectedStyle = normalStyle,
                        isSelected = isSelectedOf,
                        drawableId = drawableId,
                    )()
                },
                Color.Transparent,
                Color.Transparent,
                cornerRadius,
            )
        }
    }
}
