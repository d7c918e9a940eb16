/*
 * Provides tab rows for pagers that take their selection from one of two sources. In switch mode
 * the pager's current page is the selection, and a tap scrolls the pager. Otherwise the local
 * tabIndex is the selection, and a tap just sets it. Since the indicator reads the same source, a
 * tap moves both the text style and the underline.
 */
package app.compose.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The tabs and indicator of PagerContent and CompactPagerContent (PagerContentKt.kt).

/** Underlines the selected tab: the pager's page in switch mode, else the local tabIndex. */
@Composable
fun PagerTabIndicator(tabPositions: List<TabPosition>, switchMode: Boolean, pagerState: PagerState, tabIndex: MutableState<Int>) {
    // The source follows switchMode, the same choice CompactPagerTabs makes when it gets no
    // currentPage.
    val selected = if (switchMode) pagerState.currentPage else tabIndex.value
    // An index outside the tabs, or an empty row, draws no underline instead of throwing.
    if (selected in tabPositions.indices) {
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selected]), color = AppTheme.colors.accent)
    }
}

/**
 * Identical to PagerTabIndicator, under the name the compact form uses.
 */
@Composable
fun CompactPagerTabIndicator(tabPositions: List<TabPosition>, switchMode: Boolean, pagerState: PagerState, tabIndex: MutableState<Int>) =
    PagerTabIndicator(tabPositions, switchMode, pagerState, tabIndex)

/**
 * Forwards to CompactPagerTabs with currentPage null, so selection comes from switchMode's source.
 * onPageChanged moves to its later parameter position.
 */
@Composable
fun PagerTabs(
    list: List<Any>, switchMode: Boolean, pagerState: PagerState, onPageChanged: ((Int) -> Unit)?,
    scope: CoroutineScope, disabled: Boolean, spaceBetweenTabs: Dp, tabIndex: MutableState<Int>,
    onTabClick: (Int) -> Unit, selectedTab: TextStyle, unSelectedTab: TextStyle,
) = CompactPagerTabs(
    list, switchMode, pagerState, scope, disabled, spaceBetweenTabs, tabIndex, onTabClick, selectedTab,
    unSelectedTab, onPageChanged, null
)

/**
 * One text tab per item. A click reports the index, then turns the pager to it (switch mode) or
 * moves the local tabIndex, then reports the page change. disabled drops the click ripple;
 * currentPage, when given, marks the selected tab.
 */
@Composable
fun CompactPagerTabs(
    list: List<Any>, switchMode: Boolean, pagerState: PagerState, scope: CoroutineScope, disabled: Boolean,
    spaceBetweenTabs: Dp, tabIndex: MutableState<Int>, onTabClick: (Int) -> Unit, selectedTab: TextStyle,
    unSelectedTab: TextStyle, onPageChanged: ((Int) -> Unit)?, currentPage: Int?,
) {
    // An explicit currentPage overrides both the pager and tabIndex.
    val selected = currentPage ?: if (switchMode) pagerState.currentPage else tabIndex.value
    // Each tab shows its item's toString().
    list.forEachIndexed { index, item ->
        Box(
            Modifier.padding(horizontal = spaceBetweenTabs / 2).clickable(
                remember { MutableInteractionSource() }, if (disabled) null else ripple(),
            ) {
                // The order is onTabClick, then the move, then onPageChanged. In switch mode the
                // scroll is only launched here, so onPageChanged runs before the pager reaches the
                // page.
                onTabClick(index)
                if (switchMode) scope.launch { pagerState.animateScrollToPage(index) } else tabIndex.value = index
                onPageChanged?.invoke(index)
            },
            contentAlignment = Alignment.Center,
        ) {
            // Only the text style marks the selected tab.
            Text(item.toString(), Modifier.padding(vertical = 6.dp), style = if (index == selected) selectedTab else unSelectedTab)
        }
    }
}
