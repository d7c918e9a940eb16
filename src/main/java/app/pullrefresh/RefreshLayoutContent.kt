/*
 * Captures a refresh state, a list scroll state, a refreshing flag and three slots. On invoke it
 * forwards them all, with a full-size modifier, to the composable RefreshLayoutContent function.
 */
package app.pullrefresh

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * 刷新布局内容
 */
class RefreshLayoutContent(
    private val pullRefreshState: PullRefreshState,
    private val scrollState: LazyListState,
    private val isRefreshing: MutableState<Boolean>,
    private val content: @Composable () -> Unit,
    private val header: @Composable () -> Unit,
    private val footer: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The named parameters match the function, not this class's constructor, so this call
        // composes the function and does not construct a new instance.
        RefreshLayoutContent(
            modifier = Modifier.fillMaxSize(),
            state = pullRefreshState,
            scrollState = scrollState,
            isRefreshing = isRefreshing,
            contentSlot = content,
            headerSlot = header,
            footerSlot = footer
        )
    }
}
