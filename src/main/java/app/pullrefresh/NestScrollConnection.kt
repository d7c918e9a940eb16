/*
 * Feeds vertical nested-scroll deltas into PullRefreshState.performScroll and reports back what
 * was taken: before the child scrolls it can shrink an existing pull, and after it the leftover
 * downward delta extends the pull.
 */
package app.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

/**
 * Dispatches nested scroll events to [PullRefreshState] for processing.
 */
class NestScrollConnection(private val state: PullRefreshState) :
    NestedScrollConnection {

    // Only upward deltas are passed to the state; anything else consumes nothing.
    private fun flingDelta(available: Offset): Offset = available.y.takeIf { it < 0 }?.let {
        available.copy(y = state.performScroll(it))
    } ?: Offset.Zero

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return when {
            // Vertical must dominate; a diagonal delta such as (x=5, y=-3) goes wholly to the
            // child.
            abs(available.y) > abs(available.x) -> when {
                available.y < 0 -> when {
                    // While refreshing, upward deltas bypass the pull.
                    state.refreshing.value -> Offset.Zero
                    else -> flingDelta(available)
                }

                available.y > 0 -> flingDelta(available)
                else -> Offset.Zero
            }

            else -> {
                Offset.Zero
            }
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) = when {
        abs(available.y) > abs(available.x) -> when {
            available.y > 0 ->
                when {
                    // With offset 0, performScroll(20) moves the scroller by -20, so offset
                    // becomes -20 and 20 counts as consumed.
                    state.getOffset() < state.threshold.value ->
                        available.copy(y = state.performScroll(available.y))
                    else -> Offset.Zero
                }
            else -> Offset.Zero
        }
        else -> Offset.Zero
    }

}
