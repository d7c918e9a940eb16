/*
 * Watches the list's visible range through a snapshot flow and sets monitorTarget to 0f or 180f
 * depending on where the current chapter index falls relative to that range. invoke builds the
 * flow from VisibleRangeSnapshot and hands each Triple to ArrowRotationCollector, which reads
 * negativeValue on every emission to choose forward or reversed indexing. The collector only
 * writes monitorTarget. When the index falls strictly inside the range, it leaves the previous
 * value unchanged.
 */
package app.comics.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.lists.VisibleRangeSnapshot
import app.ui.dpToPx
import com.video.business.discovery.norveVo.beans.ComicsDetail
import g3.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Turns the arrow depending on whether the current chapter lies above or below the visible range. */
class ArrowRotationEffect(
    private val listState: LazyListState,
    private val detail: ComicsDetail,
    private val combinedConfig: c_2,
    private val negativeValue: MutableState<Boolean>,
    private val monitorTarget: MutableState<Float>,
) {
    /**
     * Suspends for as long as the collection runs, so it returns only when the flow ends or the
     * calling coroutine is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val indicatorState = snapshotFlow(VisibleRangeSnapshot(listState, 1))
        indicatorState.collect(ArrowRotationCollector(detail, combinedConfig, negativeValue, monitorTarget))
    }

    class ArrowRotationCollector(
        private val detail: ComicsDetail,
        private val combinedConfig: c_2,
        private val negativeValue: MutableState<Boolean>,
        private val monitorTarget: MutableState<Float>,
    ) : FlowCollector<Triple<Int, Int, Int>> {
        override suspend fun emit(value: Triple<Int, Int, Int>) {
            val startIndex = value.first
            val viewportStartOffset = value.second
            val indicatorCount = value.third
            val totalItems = detail.chapters.size
            // In reversed order the chapter index counts from the end of the list
            val currentIndex = if (negativeValue.value) {
                // For example, 10 chapters with current chapter 2 give index 7.
                totalItems - detail.currentChapterIndex() - 1
            } else {
                detail.currentChapterIndex()
            }
            
            when {
                currentIndex < startIndex -> {
                    monitorTarget.value = 0f
                }
                // The last covered index is startIndex + second - 1. With startIndex 4 and second
                // 3 that is 6, so index 8 gives 180f and index 2 gives 0f.
                currentIndex > startIndex + viewportStartOffset - 1 -> {
                    monitorTarget.value = 180f
                }
                currentIndex == startIndex + viewportStartOffset - 1 -> {
                    // At exactly the last covered index, the third value is compared with 15 dp
                    // converted for combinedConfig.density.
                    val threshold = 15.dpToPx(combinedConfig.density)
                    monitorTarget.value = if (indicatorCount < threshold) 180f else 0f
                }
            }
        }
    }
}
