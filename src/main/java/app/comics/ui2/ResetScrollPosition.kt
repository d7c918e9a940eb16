package app.comics.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list back to its first item. */
class ResetScrollPosition(
    private val listState: LazyListState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This is the same (index, remainder) call shape as ScrollSyncEffect, here with both
        // arguments zero.
        listState.scrollToItem(0, 0)
    }
}
