/*
 * Wraps a paged list item in a top-start Box that calls items.loadMore() each time the Box is
 * positioned, so laying out an item requests more data.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.paging.PagingState

@Composable
fun LazyItemScope.LazyItemContent(items: PagingState<Any>, itemContent: @Composable () -> Unit) {
    Box(
        modifier = Modifier.onGloballyPositioned { items.loadMore() },
        contentAlignment = Alignment.TopStart
    ) {
        itemContent()
    }
}
