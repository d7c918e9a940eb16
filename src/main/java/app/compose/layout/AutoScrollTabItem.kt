/*
 * Draws one tab of a scrolling tab row whose look follows a pager. The tab at the pager's current
 * page gets a two-colour gradient fill and primary text, and every other tab gets the theme
 * surface fill and regular text.
 */
package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.createGradientBrush
import app.text.drawTextWithBrush
import app.theme.ChannelScreen
import app.theme.FontStyles

/**
 * index is this tab's pager page, and item is only passed to labelOf to get the label text.
 */
@Composable
fun LazyItemScope.AutoScrollTabItem(pagerState: PagerState, shape: RoundedCornerShape, labelOf: (Any) -> String, index: Int, item: Any) {
    // Every tab takes the full row height and its label's width.
    val baseModifier = Modifier.fillMaxHeight()
    // Selection is read from currentPage on each recomposition, so a page change restyles the tab
    // without any tab-local state.
    val isSelected = pagerState.currentPage == index
    // Both fills are clipped to shape, and the padding comes after the background so the 10 dp
    // sits inside the coloured area.
    val tabModifier = baseModifier.then(if (isSelected) Modifier.background(createGradientBrush(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC))), shape) else Modifier.background(ChannelScreen.getDefaultTheme().surface, shape)).padding(horizontal = 10.dp)
    Box(modifier = tabModifier, contentAlignment = Alignment.Center) {
        drawTextWithBrush(text = labelOf(item), textStyle = FontStyles.fontWeight340(if (pagerState.currentPage == index) ChannelScreen.getDefaultTheme().textPrimary else ChannelScreen.getDefaultTheme().textRegular, 15.sp))
    }
}
