/*
 * Renders a full-width, centered lazy-list cell whose height matches the paging state's item
 * height. It hands the current load error's message and a retry action to a caller-supplied
 * composable lambda.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.crypto.LoadState as LoadingState
import app.paging.PagingState

class ErrorItem(
    val pagerState: PagingState<Any>,
    val pageSpec: VideoState,
    val itemSize: Float,
    val density: Density,
    val errorContent: ComposableLambda,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val fillModifier = with(Modifier) { fillMaxWidth(fraction = 1f) }
        // itemHeight gives pixels, and dividing by density.density converts them to dp: for
        // example, 300 px at density 2 gives 150.dp.
        Box(
            modifier = fillModifier.height((pagerState.itemHeight(pageSpec, itemSize) / density.density).dp),
            contentAlignment = Alignment.Center,
        ) {
            // Precondition: the paging state must be an Error at this point, or the cast throws
            // ClassCastException.
            val error = pagerState.state() as LoadingState.Error
            // The retry lambda is remembered with pagerState as its key, so it survives
            // recomposition and is rebuilt only when the state object changes.
            val retry = remember(pagerState) { { pagerState.reload() } }
            errorContent.invoke(
                error.message,
                retry,
                currentComposer,
                0
            )
        }
    }
}
