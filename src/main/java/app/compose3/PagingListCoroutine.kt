package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshotFlow
import app.list.LoadMoreCondition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Watches the list and asks [pdState] for more items when it already has items and is not loading.
 */
fun PagingListCoroutine(
    lazyListState: e0.m0_2,
    pdState: PagingState<Any>,
    content: @Composable () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    a1.c6_2.r(snapshotFlow(LoadMoreCondition(lazyListState, pdState, content, 1))).collect(
        FilteringCollector(
            object : FlowCollector<Boolean> {
                // The Boolean is ignored; every emission passed on by FilteringCollector runs the
                // check.
                override suspend fun emit(value: Boolean) {
                    // loadMore runs only when items are present and no load is in progress at
                    // emission time.
                    if (!pdState.items.isEmpty() && !pdState.isLoading) {
                        pdState.loadMore()
                    }
                }
            }
        )
    )
}
