/*
 * A suspend block that turns the indicator refreshing flag on, runs the action, and then turns the
 * flag off.
 */
package app.pullrefresh

import app.pullrefresh.layout.RefreshState
import kotlinx.coroutines.CoroutineScope

/**
 * 带指示器的刷新
 */
class RefreshWithIndicatorBlock(
    private val pullRefreshState: RefreshState,
    private val action: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pullRefreshState.setIndicatorRefreshing(true)
        action()
        // This line is reached only when action returns without throwing.
        pullRefreshState.setIndicatorRefreshing(false)
    }
}
