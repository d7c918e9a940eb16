/*
 * Shows a HorizontalPager over an InfinitePagerState so that pages repeat in a cycle. Each pager
 * index is reduced modulo the real page count, read from pageCountState, before it reaches
 * pageContent. rememberPagingState keeps the state across recreation through
 * InfinitePagerState.Saver. It also swaps in the latest page-count lambda on every recomposition,
 * so the count can change without rebuilding the state. Putting a page into pendingPage causes an
 * animated scroll to it.
 */
package app.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun PagingView(
    modifier: Modifier,
    state: InfinitePagerState,
    contentPadding: PaddingValues,
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Float,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    pageContent: @Composable (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The effect restarts each time pendingPage changes, and a null value does nothing.
    LaunchedEffect(state.pendingPage) {
        // 有待跳转的页码时滚动到该页
        val page = state.pendingPage ?: return@LaunchedEffect
        // The animation runs in the composition's scope rather than the effect's, so a later
        // pendingPage change does not cancel a scroll that is already running.
        coroutineScope.launch { state.animateScrollToPage(page) }
    }
    // Index mapping example: with 5 real pages, pager index 12 shows page 2. With a count of 0 the
    // index is passed on unchanged, which avoids a modulo by zero.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        pageSpacing = pageSpacing.dp,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled,
        key = null,
        pageContent = { page ->
            // 将无限分页的下标换算为实际页码
            val realCount = state.pageCountState.value()
            pageContent(if (realCount > 0) page % realCount else page)
        }
    )
}

/**
 * 记住分页状态
 * @param pageCount 页面总数
 * @return 支持无限滚动的分页状态
 */
@Composable
fun rememberPagingState(
    pageCount: () -> Int
) : InfinitePagerState {
    // The Saver restores the state after recreation, and the also block then stores the current
    // lambda on every call.
    return rememberSaveable(saver = InfinitePagerState.Saver) {
        // The lambda given here is used only when the state is first created.
        InfinitePagerState(pageCount)
    }.also { it.pageCountState.value = pageCount }
}
