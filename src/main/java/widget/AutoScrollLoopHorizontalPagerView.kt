/*
 * Provides a looping banner pager and a label button. The pager advances one page each interval
 * from an effect loop and maps its page number onto an item index. The indicator is drawn over the
 * pager. LabelButton chooses its fill from selection and hands everything else to AppButton.
 */
package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.layout.AppButton
import app.compose3.AppShapes
import app.compose3.InfinitePagerState
import app.theme.appColors
import kotlinx.coroutines.delay

/** A looping horizontal pager that moves on one page every autoScrollInterval ms; indicator is drawn over it. */
@Composable
fun AutoScrollLoopHorizontalPagerView(
    modifier: Modifier,
    state: InfinitePagerState,
    contentPadding: PaddingValues,
    autoScrollInterval: Long,
    reverseLayout: Boolean,
    indicator: @Composable BoxScope.() -> Unit,
    pagerItem: @Composable PagerScope.(Int) -> Unit,
) {
    // The loop restarts when the state or interval changes, and stops when the view leaves
    // composition.
    LaunchedEffect(state, autoScrollInterval) {
        while (true) {
            delay(autoScrollInterval)
            // With one item or none the pager stays put; otherwise it animates to the next page
            // number.
            if (state.pageCount > 1) state.animateScrollToPage(state.currentPage + 1)
        }
    }
    Box(modifier) {
        HorizontalPager(state, Modifier.fillMaxSize(), contentPadding = contentPadding, reverseLayout = reverseLayout) { page ->
            val count = state.pageCount()
            // With 5 items, page 12 shows item 2; a zero count passes the page through unchanged.
            pagerItem(if (count > 0) page % count else page)
        }
        // Declared after the pager, so it draws on top within the Box.
        indicator()
    }
}

/** A rounded text button; selected, it is filled with the primary colour instead of backgroundColor. */
@Composable
fun LabelButton(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    backgroundColor: Color = Color.Transparent,
    isSelected: Boolean,
    onClick: () -> Unit,
) = AppButton(
    modifier, text, AppShapes.buttonShape, if (isSelected) appColors().primary else backgroundColor,
    textStyle = textStyle, onClick = onClick,
)
