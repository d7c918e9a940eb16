/*
 * A suspend block that turns the refreshing flag on, runs the suspend action, and then turns the
 * flag off.
 */
package app.pullrefresh

import app.pullrefresh.layout.RefreshState
import kotlinx.coroutines.CoroutineScope

/**
 * 带加载提示的刷新
 */
class RefreshWithLoadingBlock(
    private val pullRefreshState: RefreshState,
    private val suspendAction: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pullRefreshState.setRefreshing(true)
        suspendAction()
        // This line is reached only when suspendAction returns without throwing.
        pullRefreshState.setRefreshing(false)
    }
}
