/*
 * Routes vertical nested-scroll deltas into the shared pull-refresh state and logs every non-zero
 * delta and fling velocity. Negative deltas go to the state before the child scrolls, while
 * positive deltas reach it only after the child has consumed what it can. Flings are only logged
 * and then passed to the default behaviour.
 */
package app.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.crypto.AppLogger as Logger

/**
 * 刷新用的NestedScroll连接
 */
class NestedScrollRefreshConnection(
    private val pullRefreshState: PullRefreshState
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val y = available.y
        if (y != 0f) {
            Logger.log("slow", "onPreScroll $source $y")
        }
        // 向上滚动时先交给刷新状态消费
        return if (y < 0f) {
            // Whatever performScroll returns is reported as consumed, so the child scrolls only
            // with what remains of the upward delta.
            available.copy(y = pullRefreshState.performScroll(y))
        } else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocityY = available.y
        if (velocityY != 0f) {
            Logger.log("slow", "onPreFling $velocityY")
        }

        // The default implementation consumes no velocity, so the child receives the whole fling.
        return super.onPreFling(available)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val y = available.y
        if (y != 0f) {
            Logger.log("slow", "onPostScroll $source $y ${consumed.y}")
        }
        // 向下滚动剩余量交给刷新状态消费
        return if (y > 0f) {
            // Only downward movement the child could not use, such as a drag continuing past the
            // list's top, is handed to the state.
            available.copy(y = pullRefreshState.performScroll(y))
        } else Offset.Zero
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val velocityY = available.y
        if (velocityY != 0f) {
            Logger.log("slow", "onPostFling $velocityY")
        }

        return super.onPostFling(consumed, available)
    }
}
