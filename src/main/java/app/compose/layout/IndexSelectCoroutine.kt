package app.compose.layout

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// The scroll that IndexSelectAction2 launches on a tab click: ScrollToTabCoroutine2's form for a lazy list.
class IndexSelectCoroutine(
    val animate: Boolean,
    val listState: LazyListState,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    // Animated, or a jump with no animation.
    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) listState.animateScrollToItem(index) else listState.scrollToItem(index)
    }
}
