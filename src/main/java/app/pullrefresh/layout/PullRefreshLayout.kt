package app.pullrefresh.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content that a pull down refreshes (Material's pull-to-refresh): refreshAction runs when the
 * pull passes its threshold, and the header shows at the top while the state refreshes. The
 * scroll modes are accepted as the callers give them; the header always stays over the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshLayout(
    pullRefreshState: RefreshState,
    refreshAction: () -> Unit,
    loadMoreAction: () -> Unit,
    modifier: Modifier = Modifier,
    headerScrollMode: RefreshScrollMode = RefreshScrollMode.Translate,
    footerScrollMode: RefreshScrollMode = RefreshScrollMode.FixedBehind,
    header: @Composable (RefreshState) -> Unit,
    content: @Composable () -> Unit,
) {
    val refreshing = pullRefreshState.isRefreshing || pullRefreshState.isIndicatorRefreshing
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = refreshAction,
        modifier = modifier,
        indicator = {
            if (refreshing) Box(Modifier.align(Alignment.TopCenter)) { header(pullRefreshState) }
        },
    ) {
        content()
    }
}
