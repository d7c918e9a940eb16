/*
 * Lays out a full-width, centered lazy-list cell sized to the height the paging state reports for
 * an item, then fills it with a caller-supplied composable.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.paging.PagingState

class SpacerItem(
    val pagerState: PagingState<Any>,
    val pageSpec: VideoState,
    val itemSize: Float,
    val density: Density,
    val content: ComposableLambda,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val padModifier = with(Modifier) { fillMaxWidth(fraction = 1f) }
        // The pixel height from itemHeight is divided by density to get dp: for example, 240 px at
        // density 3 is 80.dp.
        Box(
            modifier = padModifier.height((pagerState.itemHeight(pageSpec, itemSize) / density.density).dp),
            contentAlignment = Alignment.Center,
            content = { content.invoke(currentComposer, 0) }
        )
    }
}
