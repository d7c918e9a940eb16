/*
 * Shows a horizontal lazy list on a LazyListState that the caller owns, so the caller drives
 * scrolling. Each item is wrapped in a clickable Box that reports the item's position and value to
 * onItemClick.
 */
package app.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row of items on the given state (its owner scrolls it), each item taking the click. */
@Composable
fun <T> AutoScrollLazyRow(
    modifier: Modifier,
    items: List<T>,
    listState: LazyListState,
    horizontalArrangement: Arrangement.Horizontal,
    onItemClick: (Int, T) -> Unit,
    key: (Int, T) -> Any,
    itemContent: @Composable (Int, T) -> Unit,
) {
    LazyRow(modifier, listState, horizontalArrangement = horizontalArrangement) {
        // Compose requires the key lambda to give each item a distinct key in the list, or LazyRow
        // fails.
        itemsIndexed(items, key) { index, item ->
            androidx.compose.foundation.layout.Box(Modifier.clickable { onItemClick(index, item) }) {
                itemContent(index, item)
            }
        }
    }
}
