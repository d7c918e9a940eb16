/*
 * When the dialog flag is set, animates the list back to its current first visible item, snapping
 * out any partial scroll offset.
 */
package app.comments.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun DialogContentEffect(
    showDialog: MutableState<Boolean>,
    listState: LazyListState
) {
    if (showDialog.value) {
        listState.animateScrollToItem(listState.firstVisibleItemIndex)
    }
}
