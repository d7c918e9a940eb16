package scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import common.ScrollStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Reports the list's scroll status: Scrolling while it moves, Idle once it has stood still for
 * idleDelayMs (threshold is the caller's; any move counts).
 */
@Composable
fun ListScrollListener(state: LazyListState, threshold: Float, idleDelayMs: Long, onStatusChange: (ScrollStatus) -> Unit) {
    LaunchedEffect(state) {
        snapshotFlow { state.isScrollInProgress }.collectLatest { scrolling ->
            if (scrolling) {
                onStatusChange(ScrollStatus.Scrolling)
            } else {
                delay(idleDelayMs)
                onStatusChange(ScrollStatus.Idle)
            }
        }
    }
}
