/*
 * A suspend block for LaunchedEffect that holds a refresh state; its invoke returns immediately
 * without using the state or the scope.
 */
package app.pullrefresh

import app.pullrefresh.layout.RefreshState
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新开始生命周期
 */
class RefreshStartEffect(
    private val pullRefreshState: RefreshState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
