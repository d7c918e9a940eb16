/*
 * Drives the list position from monitorTarget, but only when negativeValue is true at the moment
 * invoke runs. FlagResetAction wraps monitorTarget in a snapshot flow, and ScrollOffsetCollector
 * converts each emitted fraction into an item index and an in-item offset, which it passes to
 * listState.j. negativeValue is checked once, so a later change takes effect only on a new invoke.
 * The length being scaled follows the same shape as in ProgressEffect: selectedIndex times a
 * count, plus a converted dp size, minus itemCount.
 */
package app.comics.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.compose.layout.FlagResetAction
import app.ui.floatDpToPx
import g3.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** While active, maps the progress fraction onto a list position and scrolls there. */
class ScrollSyncEffect(
    private val negativeValue: MutableState<Boolean>,
    private val monitorTarget: MutableState<Float>,
    private val listState: LazyListState,
    private val itemSize: Float,
    private val combinedConfig: c_2,
    private val selectedIndex: MutableState<Int>,
    private val itemCount: MutableState<Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (negativeValue.value) {
            val flagResetAction = FlagResetAction(5, monitorTarget)
            val floatState = snapshotFlow(flagResetAction)
            floatState.collect(ScrollOffsetCollector(listState, itemSize, combinedConfig, selectedIndex, itemCount))
        }
    }
    
    class ScrollOffsetCollector(
        private val listState: LazyListState,
        private val itemSize: Float,
        private val combinedConfig: c_2,
        private val selectedIndex: MutableState<Int>,
        private val itemCount: MutableState<Int>,
    ) : FlowCollector<Float> {
        /**
         * Emissions are ignored until selectedIndex, itemCount and listState.i().g() are all
         * positive and the computed length is above zero.
         */
        override suspend fun emit(value: Float) {
            if (selectedIndex.value > 0 && itemCount.value > 0) {
                val maxPages = listState.i().g()
                if (maxPages > 0) {
                    val indicatorStart = selectedIndex.value * maxPages
                    val offsetPixels = itemSize.floatDpToPx(combinedConfig.density) + indicatorStart - itemCount.value
                    if (offsetPixels > 0f) {
                        // Example: selectedIndex 100, g() 20, a converted itemSize of 40 and
                        // itemCount 500 give a length of 1540. A value of 0.5 gives position 770,
                        // which maps to index 7 with offset 70.
                        val scrollPosition = (value * offsetPixels).toInt()
                        val indicatorIndex = scrollPosition / selectedIndex.value
                        // Clamping keeps the index within 0..maxPages-1, even for fractions above
                        // 1 or below 0.
                        val clampedIndex = indicatorIndex.coerceIn(0, maxPages - 1)
                        val remainder = scrollPosition % selectedIndex.value
                        // A negative remainder arises only from a negative position, and is
                        // replaced by 0.
                        val finalOffset = if (remainder >= 0) remainder else 0
                        listState.j(clampedIndex, finalOffset)
                    }
                }
            }
        }
    }
}
