/*
 * Suspends while collecting integers from a snapshot flow over the pager state, wrapped by
 * CloseableUtil.wrapFlow and passed to a TabSwitcherCollector that scrolls the tab list.
 */
package app.compose.layout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.callbacks.ThunkDispatcherC
import app.ui.CloseableUtil

suspend fun TabSwitcherCollectJob(pagerState: PagerState, isVisible: MutableState<Boolean>, listState: LazyListState) {
    CloseableUtil.wrapFlow(snapshotFlow(ThunkDispatcherC(7, pagerState))).collect(TabSwitcherCollector(isVisible, listState))
}
