/*
 * Function object used as the body of a lazy list item. It logs the sticky state's leading space
 * and then asks that state for the visible size for the given VideoState and maxHeight. It treats
 * that size as pixels, converts it to dp by dividing by the density, and shows the optional
 * content centred in a full-width box of that height.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.crypto.AppLogger
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class StickyHeaderItem(
    private val stickyState: PagingState<Any>,
    private val constraints: VideoState,
    private val maxHeight: Float,
    private val density: Density,
    private val content: @Composable (() -> Unit)?
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // Only p1 is read, and the cast throws if it is not a LazyItemScope.
        val scope = p1 as LazyItemScope
        val stickyHeight = stickyState.leadingSpace.value
        AppLogger.log("scroll", "stickHeight=$stickyHeight")
        // Example: a visible size of 300 at density 2.0 gives a 150 dp box.
        val space = stickyState.getVisibleSize(constraints, maxHeight) / density.density
        Box(

            modifier = with(scope) {
                Modifier.fillMaxWidth()
                    .height(space.dp)
            },
            contentAlignment = Alignment.Center

        ) {
            // When content is null the box is still laid out empty and keeps its height.
            content?.invoke()
        }
    }
}
