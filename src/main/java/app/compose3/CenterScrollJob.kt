/*
 * Scrolls the given lazy list to an index through scrollToIndexDefault.
 */
package app.compose3

import androidx.compose.foundation.lazy.LazyListState

suspend fun CenterScrollJob(scrollState: LazyListState, index:Int) {
    scrollToIndexDefault(scrollState, index)
}
