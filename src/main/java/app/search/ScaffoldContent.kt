/*
 * Lays out the search screen body: a collapsing header with history, hot searches and a banner,
 * then a tab row and a horizontal pager that share one pager state. The pager opens on type.index,
 * and each settled page is copied into pageIndex for the header blocks. Touches anywhere update
 * the header's touching flag, and a tap clears focus.
 */
package app.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import com.video.business.search.SearchType
import app.compose.header.CollapsingHeaderLayout
import app.compose.header.trackTouching
import app.compose3.noRippleClickable
import search.result.SearchResultVm

@Composable
internal fun ScaffoldContent(
    padding: PaddingValues,
    type: SearchType,
    viewModel: SearchViewModel,
    uiModel: SearchResultVm,
    pageIndex: MutableState<Int>,
) {
    val focusManager = LocalFocusManager.current
    val pagerState = rememberPagerState(initialPage = type.index) { viewModel.tabs.size }
    // 页面停稳后同步当前页下标
    LaunchedEffect(pagerState.settledPage) {
        // The effect is re-keyed on settledPage, so it writes pageIndex only after a swipe
        // settles, not during it.
        updatePageIndex(pageIndex, pagerState)
    }
    // The same touching state is written by trackTouching and passed to both the header layout and
    // SearchContent.
    val isTouching = viewModel.headerState.isTouching
    val modifier = Modifier
        .padding(padding)
        .imePadding()
        .fillMaxSize()
        .pointerInput(Unit) { trackTouching(isTouching) }
        .noRippleClickable { focusManager.clearFocus() }
    // 头部折叠跟随当前页的列表滚动（嵌套滚动）
    // Slots are positional: refresh action, collapsible header, bar, then pager.
    CollapsingHeaderLayout(
        modifier,
        viewModel.headerState,
        isTouching,
        { delayedRefresh(viewModel) },
        { SearchContent(viewModel, uiModel, pageIndex, isTouching) },
        { SearchBarContent(viewModel, pagerState) },
        { PagerPageContent(viewModel, pagerState) },
    )
}
