/*
 * Keeps scroll-derived indicator state in step with the list. A snapshot flow of
 * ScrollMetricsSnapshot emits Triples, and ProgressCollector turns each one into a progress ratio,
 * a visibility flag and a final offset. All inputs and outputs are State objects shared with the
 * caller: the collector reads selectedIndex, itemCount, animatingProgress and the index states,
 * and writes animatableProgress, shouldShowIndicator and finalOffset. Nothing is written unless
 * both selectedIndex and itemCount are positive. While animatingProgress is true, the stored ratio
 * and finalOffset are left untouched, so scroll events do not overwrite a running animation.
 */
package app.comics.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.ui.ScrollMetricsSnapshot
import app.ui.dpToPx
import app.ui.floatDpToPx
import g3.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Follows the list scroll to update the progress ratio, the indicator visibility and its offset. */
class ProgressEffect(
    private val listState: LazyListState,
    private val progressOffset: Float,
    private val combinedConfig: c_2,
    private val selectedIndex: MutableState<Int>,
    private val itemCount: MutableState<Int>,
    private val animatingProgress: MutableState<Boolean>,
    private val animatableProgress: MutableState<Float>,
    private val currentIndex: State<Int>,
    private val landingIndex: MutableState<Int>,
    private val predictedIndex: MutableState<Int>,
    private val totalPages: MutableState<Int>,
    private val threshold: MutableState<Int>,
    private val shouldShowIndicator: MutableState<Boolean>,
    private val indicatorOffset: MutableState<Int>,
    private val finalOffset: MutableState<Float>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection suspends until the calling coroutine is cancelled.
        val scrollMetrics = snapshotFlow(ScrollMetricsSnapshot(26, listState))
        scrollMetrics.collect(ProgressCollector(
            progressOffset, combinedConfig, listState, selectedIndex, itemCount,
            animatingProgress, animatableProgress, currentIndex, landingIndex, predictedIndex,
            totalPages, threshold, shouldShowIndicator, indicatorOffset, finalOffset
        ))
    }
    
    class ProgressCollector(
        private val progressOffset: Float,
        private val combinedConfig: c_2,
        private val listState: LazyListState,
        private val selectedIndex: MutableState<Int>,
        private val itemCount: MutableState<Int>,
        private val animatingProgress: MutableState<Boolean>,
        private val animatableProgress: MutableState<Float>,
        private val currentIndex: State<Int>,
        private val landingIndex: MutableState<Int>,
        private val predictedIndex: MutableState<Int>,
        private val totalPages: MutableState<Int>,
        private val threshold: MutableState<Int>,
        private val shouldShowIndicator: MutableState<Boolean>,
        private val indicatorOffset: MutableState<Int>,
        private val finalOffset: MutableState<Float>,
    ) : FlowCollector<Triple<Int, Int, Int>> {
        override suspend fun emit(value: Triple<Int, Int, Int>) {
            val firstVisibleIndex = value.first
            val firstVisibleOffset = value.second
            val totalItemCount = value.third
            if (selectedIndex.value > 0) {
                if (itemCount.value > 0) {
                    // Example: selectedIndex 100, third 20, itemCount 500 and a converted
                    // progressOffset of 40 give a range of 40 + 2000 - 500 = 1540. First 7 and
                    // second 30 then give a progress of 730, and a ratio of about 0.47.
                    val contentHeight = selectedIndex.value * totalItemCount
                    val scrollableRange = progressOffset.floatDpToPx(combinedConfig.density) + contentHeight - itemCount.value
                    val totalProgress = selectedIndex.value * firstVisibleIndex + firstVisibleOffset
                    // While the progress is animating, keep the stored ratio instead of recomputing it
                    val indicatorRatio = if (!animatingProgress.value) {
                        // A non-positive progress or range yields 0f, which avoids dividing by
                        // zero or by a negative range. Otherwise the ratio is clamped to 0..1.
                        val defaultRatio = if (totalProgress > 0 && scrollableRange > 0f) {
                            (totalProgress / scrollableRange).coerceIn(0f, 1f)
                        } else 0f
                        // Storing the fresh ratio here means that, when an animation starts, it
                        // begins from the last scroll-derived value.
                        animatableProgress.value = defaultRatio
                        defaultRatio
                    } else {
                        animatableProgress.value
                    }
                    
                    // This is the index reached by counting listState.i().j().size entries from
                    // firstVisibleIndex; for example, 5 entries starting at 7 give 11.
                    val totalCount = listState.i().j().size + firstVisibleIndex - 1
                    shouldShowIndicator.value = when {
                        // An index outside the range from firstVisibleIndex to totalCount always
                        // shows the indicator. An index strictly inside that range hides it.
                        currentIndex.value < firstVisibleIndex -> true
                        currentIndex.value > totalCount -> true
                        // At either edge, the indicator shows only if landingIndex,
                        // predictedIndex, totalPages and threshold are all positive. In addition,
                        // neither threshold nor totalPages may lie strictly between predictedIndex
                        // and landingIndex. With predicted 3 and landing 9, a threshold of 5 hides
                        // it, while a threshold of 12 with 20 pages shows it.
                        currentIndex.value == totalCount || currentIndex.value == firstVisibleIndex ->
                            landingIndex.value > 0 && predictedIndex.value > 0 && totalPages.value > 0 &&
                                !(threshold.value <= 0 ||
                                    threshold.value > predictedIndex.value && threshold.value < landingIndex.value ||
                                    totalPages.value > predictedIndex.value && totalPages.value < landingIndex.value)
                        else -> false
                    }
                    
                    if (!animatingProgress.value) {
                        // The usable length is itemCount minus indicatorOffset minus 15 dp. If 15
                        // dp converts to 40, then 500 - 60 - 40 = 400, scaled by 0.47 to about
                        // 188.
                        finalOffset.value = (itemCount.value - indicatorOffset.value - 15.dpToPx(combinedConfig.density)) * indicatorRatio
                    }
                }
            }
        }
    }
}
