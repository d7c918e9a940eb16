/*
 * Two composables that build a pager tab row by handing a selected index, an indicator lambda and
 * tab content to Tab. Each one remembers a coroutine scope and a local tabIndex state. It passes
 * both, together with the pager state, to its indicator and to its tab composable, so the two work
 * from the same selection. With switchMode true, the selected index is the value of
 * pagerState.k(); otherwise it is tabIndex.
 */
@file:JvmName("PagerContentKt")

package app.compose.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.Tab
import f0.k
import app.theme.AppTheme
import app.theme.FontStyles

/**
 * The defaults give a full-width 36dp row, start alignment, 8dp spacing and 15sp text in the
 * primary or secondary color. disabled defaults to true, so callers that want it false must pass
 * it.
 */
@Composable
@JvmName("PagerContent")
fun PagerContent(
    modifier: Modifier = Modifier.fillMaxWidth().height(36.dp),
    alignment: Alignment = Alignment.CenterStart,
    pagerState: f0.l0_2,
    list: List<Any>,
    selectedTab: TextStyle = FontStyles.fontWeight305(color = AppTheme.colors.textPrimary, fontSize = 15.sp),
    unSelectedTab: TextStyle = FontStyles.fontWeight305(color = AppTheme.colors.textSecondary, fontSize = 15.sp),
    onTabClick: (Int) -> Unit = {},
    spaceBetweenTabs: Dp = 8.dp,
    divider: @Composable () -> Unit = {},
    disabled: Boolean = true,
    switchMode: Boolean = true,
    onPageChanged: ((Int) -> Unit)? = null,
) {
    // The scope is bound to this composition and is cancelled when the row leaves it, so any
    // coroutine launched with it cannot outlive the row.
    val scope = rememberCoroutineScope()
    // This state starts at 0, so in non-switch mode the first tab is selected until the state
    // changes. remember keeps the value across recompositions but not after the row leaves
    // composition.
    val tabIndex = remember { mutableStateOf(0) }

    // In switch mode the selected tab follows the pager, otherwise the locally remembered index
    Tab(
        alignment,
        if (switchMode) pagerState.k() else tabIndex.value,
        modifier,
        Color.Transparent,
        Color.Transparent,
        0,
        { tabPositions -> PagerTabIndicator(tabPositions, switchMode, pagerState, tabIndex) },
        divider,
        spaceBetweenTabs,
    ) {
        // Only this variant receives onPageChanged and scope next to tabIndex in this argument
        // order, so match the PagerTabs signature when changing it.
        PagerTabs(
            list, switchMode, pagerState, onPageChanged, scope, disabled, spaceBetweenTabs, tabIndex,
            onTabClick, selectedTab, unSelectedTab
        )
    }
}

/**
 * Unlike PagerContent, this function has no defaults for alignment, onTabClick, disabled,
 * onPageChanged and currentPage, and its pager state is of type f0.b_2.
 */
@Composable
fun CompactPagerContent(
    modifier: Modifier = Modifier.fillMaxWidth().height(36.dp),
    alignment: Alignment,
    pagerState: f0.b_2,
    list: List<Any>,
    selectedTab: TextStyle = FontStyles.fontWeight305(color = AppTheme.colors.textPrimary, fontSize = 15.sp),
    unSelectedTab: TextStyle = FontStyles.fontWeight305(color = AppTheme.colors.textSecondary, fontSize = 15.sp),
    onTabClick: (Int) -> Unit,
    spaceBetweenTabs: Dp = 8.dp,
    divider: @Composable () -> Unit = {},
    disabled: Boolean,
    switchMode: Boolean = true,
    onPageChanged: ((Int) -> Unit)?,
    currentPage: Int?,
) {
    val scope = rememberCoroutineScope()
    // The same instance goes to CompactPagerTabIndicator and CompactPagerTabs. Tab reads it for
    // the selected index only when switchMode is false.
    val tabIndex = remember { mutableStateOf(0) }

    Tab(
        alignment,
        if (switchMode) pagerState.k() else tabIndex.value,
        modifier,
        Color.Transparent,
        Color.Transparent,
        0,
        { tabPositions -> CompactPagerTabIndicator(tabPositions, switchMode, pagerState, tabIndex) },
        divider,
        spaceBetweenTabs,
    ) {
        // currentPage is nullable and is forwarded unchanged; this function does not read it
        // itself.
        CompactPagerTabs(
            list, switchMode, pagerState, scope, disabled, spaceBetweenTabs, tabIndex, onTabClick,
            selectedTab, unSelectedTab, onPageChanged, currentPage
        )
    }
}
