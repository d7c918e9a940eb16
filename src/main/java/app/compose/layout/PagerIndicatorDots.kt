/*
 * Draws page dots over the bottom of a box around an InfinitePagerState.
 */
package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose3.AppShapes
import app.compose3.InfinitePagerState

/** One dot per real page at the bottom of the pager, the current one wider and white. */
@Composable
fun BoxScope.PagerIndicator(state: InfinitePagerState) {
    // The dot count comes from the state's pageCount, not from the infinite page range.
    val count = state.pageCount()
    // With a single page, or none, no dots are shown.
    if (count <= 1) return
    Row(Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(5.dp)) {
        for (i in 0 until count) {
            // The current dot is found by comparing currentPage() with each index.
            val selected = state.currentPage() == i
            // The selected dot is 9dp wide and the others 5dp, all 5dp tall with the button shape.
            Spacer(
                Modifier.size(if (selected) 9.dp else 5.dp, 5.dp)
                    .background(if (selected) Color.White else Color.White.copy(alpha = 0.4f), AppShapes.buttonShape)
            )
        }
    }
}
