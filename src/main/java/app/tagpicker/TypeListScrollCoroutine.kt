/*
 * Animates the category button row toward a scroll offset computed for the current selection,
 * using the 80dp button width and 10dp gap of PublishSelectTypeBtnList. An empty list or an
 * out-of-range index does nothing.
 */
package app.tagpicker

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.video.bean.PostCategory

class TypeListScrollCoroutine(
    private val categories: List<PostCategory>,
    private val selectIndex: State<Int>,
    private val density: Density,
    private val scrollState: ScrollState,
) {
    suspend fun run() {
        if (categories.isNotEmpty() && selectIndex.value >= 0 && selectIndex.value < categories.size) {
            // Scroll so that the selected button sits in the middle of the visible row
            val visibleFirstItem = selectIndex.value
            val itemHeightPx = with(density) { 80.dp.toPx() }
            val itemPaddingPx = with(density) { 10.dp.toPx() } + itemHeightPx
            val itemLength = visibleFirstItem * itemPaddingPx
            // At density 1, with index 3 and a 300px viewport: 40 + 3×90 − 150 = 160. Early
            // buttons give negative values, which clamp to 0, and the last ones clamp to maxValue.
            var destination =
                itemHeightPx / 2f + itemLength - scrollState.viewportSize.toFloat() / 2f
            destination = destination.coerceAtLeast(0f)
            destination =
                destination.coerceAtMost(scrollState.maxValue.toFloat())
            scrollState.animateScrollTo(destination.toInt())
        }
    }
}
