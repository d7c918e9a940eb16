/*
 * Builds a pull-to-refresh layout around a single content slot. It remembers a coroutine scope and
 * a refresh state, starts a one-time effect on that state, and wraps onRefresh in a refresh
 * action. PullRefreshLayout then receives the state, the action and the default header.
 */
package app.pullrefresh

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui.CloseableUtil
import app.pullrefresh.layout.PullRefreshLayout
import app.pullrefresh.layout.RefreshScrollMode

/**
 * 通用上下拉刷新布局
 */
@Composable
fun CommonUpAndDownRefresh(
    modifier: Modifier = Modifier.fillMaxSize(),
    onRefresh: suspend () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val state = CloseableUtil.rememberRefreshState()

    // The constant null key makes the effect start once when this enters composition;
    // recomposition never restarts it.
    LaunchedEffect(null, block = RefreshStateEffect(null, state))

    // The action is rebuilt only when the scope, the state or the onRefresh instance changes, so
    // passing a new lambda on each recomposition recreates the action.
    val refreshAction = remember(scope, state, onRefresh) { RefreshAction(scope, state, null, onRefresh) }

    PullRefreshLayout(
        pullRefreshState = state,
        refreshAction = refreshAction,
        loadMoreAction = {},
        modifier = modifier,
        headerScrollMode = RefreshScrollMode.Translate,
        footerScrollMode = RefreshScrollMode.FixedBehind,
        header = RefreshHeaderDefaults.defaultHeader,
        content = { content() }
    )
}
