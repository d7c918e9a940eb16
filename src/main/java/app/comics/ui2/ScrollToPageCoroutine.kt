/*
 * Scrolls the list to whatever value pageIndex holds when the coroutine reads it.
 */
package app.comics.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.compose3.scrollToIndex

suspend fun scrollToPage(
    pagerState: LazyListState,
    pageIndex: State<Int>
) {
    scrollToIndex(pagerState, pageIndex.value)
}
