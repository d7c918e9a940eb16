package tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A scrolling row of tabs, as wide as its tabs and placed by alignment in the width it is given;
 * the caller draws the indicator under the selected tab.
 */
@Composable
fun TabIndicator(
    textColor: Color,
    alignment: Alignment,
    selectedTabIndex: Int,
    modifier: Modifier,
    divider: @Composable () -> Unit,
    indicatorHeight: Float,
    indicatorContainerColor: Color,
    edgePadding: Int,
    indicator: @Composable (List<TabPosition>) -> Unit,
    tabs: @Composable () -> Unit,
) {
    Box(modifier, contentAlignment = alignment) {
        ScrollableTabRow(
            selectedTabIndex, Modifier.wrapContentWidth(), indicatorContainerColor, textColor,
            edgePadding.dp, indicator, divider, tabs,
        )
    }
}

/** One tab: its content, tappable, with room below it for the indicator. */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    indicatorHeight: Float,
    content: @Composable () -> Unit,
) {
    Box(
        modifier.clickable(enabled = enabled, onClick = onClick).padding(start = 10.dp, end = 10.dp, bottom = indicatorHeight.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** Places the indicator under the tab at the given position. */
fun Modifier.tabIndicatorOffset(position: TabPosition): Modifier =
    fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = position.left).width(position.width)
