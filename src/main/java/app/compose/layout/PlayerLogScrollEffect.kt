/*
 * Jumps the list to the last log entry with no offset; an empty log is skipped, since the index
 * would be -1.
 */
package app.compose.layout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun PlayerLogScrollEffect(
    logs: SnapshotStateList<String>,
    scrollState: LazyListState
) {
    if(logs.isNotEmpty())
         scrollState.scrollToItem(
            logs.size.dec(),
            0
        )
}
