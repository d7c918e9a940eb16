/*
 * Wraps pager item content in a top-start-aligned Box that reports every measured size change back
 * to the paging state through onItemSizeChanged.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

class LoopPagerItem(
    val pagerState: PagingState<Any>,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The callback is remembered per pagerState, so the onSizeChanged modifier receives the
        // same instance across recompositions.
        val onSizeChanged = remember(pagerState) { { size: IntSize -> pagerState.onItemSizeChanged(size) } }
        Box(
            modifier = Modifier.onSizeChanged(onSizeChanged),
            contentAlignment = Alignment.TopStart,
            content = { content() }
        )
    }
}
