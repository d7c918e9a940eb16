/*
 * Bridges an infinite pager to content written for real page indices: each virtual index is folded
 * onto the real page count before the content lambda is called.
 */
package app.compose3

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class PagerPageContent(
    val content: ComposableLambda,
    val pager: InfinitePagerState,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, index: Int, composer: Composer, flags: Int): Unit {
        val pageCount = pager.pageCount()
        // Map the virtual page index back to a real page
        val realIndex = if (pageCount > 0) {
            // With 5 real pages, index 12 becomes 2 and index 3 stays 3; with a page count of 0,
            // every index maps to 0.
            if (index >= pageCount) index % pageCount else index
        } else 0

        // Only bits 1 to 3 of the incoming flags are passed on to the content.
        val int = flags and 0b1110
        content.invoke(scope, realIndex, composer, int)
    }
}
