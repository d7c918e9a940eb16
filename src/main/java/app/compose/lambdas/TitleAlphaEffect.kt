/*
 * Turns list scrolling into a title-bar opacity. A snapshot flow emits the first visible item
 * index and its scroll offset from the view model's list state. A collector maps each pair to an
 * alpha and writes it into the shared MutableState. Collection suspends until the calling
 * coroutine is cancelled.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.video.business.discovery.profileQuery.ProfileQueryVm
import kotlinx.coroutines.flow.FlowCollector

private class TitleAlphaCollector(
    private val barHeight: Float,
    private val titleAlpha: MutableState<Float>,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (firstVisibleItemIndex, firstVisibleItemScrollOffset) = value
        // While index is 0 or less, alpha is the offset divided by the bar height, clamped to
        // 0..1. For example, with a 460 px height and a 230 px offset the alpha is 0.5. Any later
        // index gives 1.
        val titleBarAlpha = when {
            0 >= firstVisibleItemIndex ->
                (firstVisibleItemScrollOffset / barHeight).coerceIn(
                    0f,
                    1f
                )

            else -> 1f
        }
        titleAlpha.value = titleBarAlpha
        println("titleBarAlpha =${titleAlpha.value} firstVisibleItemScrollOffset=$firstVisibleItemScrollOffset")
    }

}

// Fades the title bar in while the first item scrolls across the bar height.
suspend fun Density.TitleAlphaEffect(
    listState: PaddingValues,
    application: ProfileQueryVm,
    titleAlpha: MutableState<Float>,
) {
    // The parameter named listState supplies only the top padding. The 230.dp minus that padding
    // is converted to pixels with the receiver Density, so the height varies with screen density.
    val barHeightPx = (230.dp - listState.calculateTopPadding()).toPx()
    snapshotFlow {
        application.listState.firstVisibleItemIndex to
                application.listState.firstVisibleItemScrollOffset
    }
        .collect(TitleAlphaCollector(barHeightPx, titleAlpha))
}
