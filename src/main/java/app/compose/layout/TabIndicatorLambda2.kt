/*
 * Draws a tab-row indicator as a 12 by 2 dp bar placed at the selected tab, taking the selection
 * from the pager's current page or from indexState depending on usePagerIndex.
 */
package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.TabPosition
import app.compose3.tabIndicatorOffset
import app.theme.appColors

internal class TabIndicatorLambda2(
    val usePagerIndex: Boolean,
    val pagerState: PagerState,
    val indexState: MutableState<Int>
) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Nothing is drawn while no tab positions are known.
        if (tabPositions.isEmpty()) return

        // The chosen index must be below tabPositions.size, or the lookup below throws.
        val currentIndex = if (usePagerIndex) pagerState.currentPage else indexState.value
        Spacer(
            Modifier
                .padding(bottom = 5.dp)
                .tabIndicatorOffset(tabPositions[currentIndex])
                .requiredWidth(12.dp)
                .height(2.dp)
                .background(appColors().primary, RoundedCornerShape(0))
        )
    }
}
