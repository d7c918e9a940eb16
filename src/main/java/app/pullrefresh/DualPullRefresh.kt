/*
 * Builds a two-part refresh layout in which one shared refresh state backs two actions. The top
 * action runs onRefresh and the bottom action runs onBottomRefresh, both created with a remembered
 * scope. UpAndDownRefreshLayout receives both actions together with the top, bottom and loading
 * slots.
 */
package app.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.player.ui.ActionRunner
import app.player.ui.ComicsJumpAction
import app.ui.CloseableUtil

/**
 * 双布局上下拉刷新
 */
@Composable
fun DualPullRefresh(
    modifier: Modifier,
    onRefresh: suspend () -> Unit,
    onBottomRefresh: suspend () -> Unit,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    loadingContent: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val state = CloseableUtil.rememberRefreshState()

    // Both effects use a null key, so each starts once when this enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(null, block = RefreshStartEffect(state))
    LaunchedEffect(null, block = RefreshEndEffect(state))

    // Keyed on the callback, so a new onRefresh instance yields a new action; the bottom action
    // follows the same rule for onBottomRefresh.
    val topAction = remember(scope, state, onRefresh) { ActionRunner(scope, state, onRefresh) }
    val bottomAction = remember(scope, state, onBottomRefresh) { ComicsJumpAction(scope, state, onBottomRefresh) }

    UpAndDownRefreshLayout(
        modifier = modifier,
        topRefreshAction = topAction,
        bottomRefreshAction = bottomAction,
        bottomContent = bottomContent,
        loadingContent = loadingContent,
        topContent = { RefreshContentLambda(topContent)() }
    )
}
