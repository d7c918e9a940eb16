package app.comics.ui2

import d0.g0_2
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list back to its first item. */
class ResetScrollPosition(
    private val listState: g0_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This is the same (index, remainder) call shape as ScrollSyncEffect, here with both
        // arguments zero.
        listState.scrollToItem(0, 0)
    }
}
