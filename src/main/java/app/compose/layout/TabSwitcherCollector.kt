/*
 * Scrolls a lazy list to each received index, using scrollToIndex for the first index after
 * isVisible is set and scrollToIndexDefault otherwise.
 */
package app.compose.layout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.compose3.scrollToIndex
import app.compose3.scrollToIndexDefault
import kotlinx.coroutines.flow.FlowCollector

class TabSwitcherCollector(private val isVisible: MutableState<Boolean>, private val listState: LazyListState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (isVisible.value) {
            scrollToIndex(listState, value)
            // Clearing the flag means only one index per raise takes the scrollToIndex path.
            isVisible.value = false
        } else {
            scrollToIndexDefault(listState, value)
        }
    }
}
