/*
 * Draws a tab row's indicator. If the caller supplies an indicator composable it is used;
 * otherwise a 32 dp Material indicator is placed under the pager's current tab and clipped to the
 * given shape.
 */
package app.compose.layout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class TabIndicatorContent(
    private val indicator: (@Composable (List<TabPosition>) -> Unit)?,
    private val tabState: PagerState,
    private val indicatorShape: Shape,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        if (indicator != null) {
            indicator.invoke(tabPositions)
        } else
            TabRowDefaults.Indicator(
                modifier = with(TabRowDefaults) {
                    // tabPositions is indexed by the pager's current page, so it needs at least as
                    // many entries as the pager has pages. Otherwise the lookup throws
                    // IndexOutOfBoundsException.
                    Modifier.tabIndicatorOffset(tabPositions[tabState.currentPage])
                }.clip(indicatorShape), height = 32.dp
            )
    }
}
