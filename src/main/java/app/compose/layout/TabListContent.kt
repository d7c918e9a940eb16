/*
 * Lays out tabs bound to a pager, one clickable centred box per item, each with an optional icon
 * and a label styled by whether it is the current page. Each tap handler is a LaunchOnClick built
 * from a shared coroutine scope, the item, its index, the selected flag and the pager state. The
 * boxes are emitted straight into the caller's layout, so the caller decides how they are
 * arranged.
 */
package app.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.compose3.clickableWithRipple
import app.text.drawTextWithBrush
import app.theme.ChannelScreen
import app.theme.FontStyles

@Composable
fun TabListContent(
    items: List<Any>,
    selected: Boolean,
    pagerState: PagerState,
    itemContent: (Int, Any) -> Unit,
    selectedIcons: List<Int>?,
    unselectedIcons: List<Int>?,
    labelOf: (Any) -> String
) {
    // One scope is shared by every tab's handler, and work launched on it is cancelled when this
    // content leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    items.forEachIndexed { index, item ->
        var onClick = remember(coroutineScope, selected, pagerState, index, itemContent, item) {
            // Keyed on every input, including the itemContent lambda, so a caller passing a new
            // lambda on each recomposition rebuilds every handler.
            LaunchOnClick(coroutineScope, itemContent, index, item, selected, pagerState)
        }
        // zIndex 2 draws this box above lower-z siblings in the same parent.
        Box(
            modifier = Modifier.fillMaxSize().clickableWithRipple(true, onClick).zIndex(2.0f),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Icons are shown only when both icon lists are provided.
                if (!selectedIcons.isNullOrEmpty() && !unselectedIcons.isNullOrEmpty()) {
                    // Both icon lists are indexed by tab position, so each must hold at least
                    // items.size entries or the lookup throws.
                    Image(
                        painterResource(if (pagerState.currentPage == index) selectedIcons[index] else unselectedIcons[index]),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp, 11.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                }
                // The current page's label uses the fontWeight400 style in primary colour, and the
                // others use fontWeight340 in secondary colour, all at 13 sp.
                drawTextWithBrush(text = labelOf(item), textStyle = if (pagerState.currentPage == index) FontStyles.fontWeight400(ChannelScreen.getDefaultTheme().textPrimary, 13.sp) else FontStyles.fontWeight340(ChannelScreen.getDefaultTheme().textSecondary, 13.sp))
            }
        }
    }
}
