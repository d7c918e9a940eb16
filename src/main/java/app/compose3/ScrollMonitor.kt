package app.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ScrollMonitor(
    scrollState: LazyListState,
    dragThreshold: Float,
    lastFirstOffset: MutableState<Int>,
    lastFirstIndex: MutableState<Int>,
    lastFrameMillis: MutableState<Long>,
    idleSinceMillis: MutableState<Long>,
    onScrollStateChange: (ScrollPhase) -> Unit,
    scrollStateHolder: MutableState<ScrollPhase>,
    finalIdleDebounceMillis: Long,
    scope: CoroutineScope
) {
    // snapshotFlow emits when the index/offset pair or the scroll-in-progress flag changes, so a
    // scroll that comes to rest without a further move still reaches the idle branch below.
    snapshotFlow { Triple(scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset, scrollState.isScrollInProgress) }
        .collect { (currentIndex, currentOffset) ->
            val now = System.currentTimeMillis()
            val deltaTime = now - lastFrameMillis.value
            val deltaOffset = currentOffset - lastFirstOffset.value
            val deltaIndex = currentIndex - lastFirstIndex.value

            // One index step counts as 10,000 units. Example: index +1, offset -200 over 16 ms
            // gives 9,800/16*1000 = 612,500. maxOf avoids dividing by zero.
            val speedPx = ((deltaIndex * 1f * 10_000 + deltaOffset) /
                    maxOf(deltaTime, 1L)) * 1000f // weighted scroll units per second

            val moved = deltaIndex != 0 || deltaOffset != 0
            if (moved) {
                idleSinceMillis.value = now
            }

            // isScrollInProgress is read on each emission, including the one when a scroll ends.
            if (scrollState.isScrollInProgress) {
                if (speedPx.absoluteValue > dragThreshold) {
                    onScrollStateChange(ScrollPhase.FastScrolling).let { scrollStateHolder.value = ScrollPhase.FastScrolling }
                } else {
                    onScrollStateChange(ScrollPhase.Dragging).let { scrollStateHolder.value = ScrollPhase.Dragging }
                }
            } else {
                // Report idle once no movement happened for the debounce time
                scope.launch {
                    delay(finalIdleDebounceMillis)
                    if (System.currentTimeMillis() - idleSinceMillis.value >= finalIdleDebounceMillis) {
                        onScrollStateChange(ScrollPhase.Idle).let { scrollStateHolder.value = ScrollPhase.Idle }
                    }
                }
            }

            // Saved after the phase checks so the next delta compares against this emission.
            lastFirstOffset.value = currentOffset
            lastFirstIndex.value = currentIndex
            lastFrameMillis.value = now
        }
}
