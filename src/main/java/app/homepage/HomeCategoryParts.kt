package app.homepage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.crypto.Result
import app.theme.ChannelScreen
import com.video.bean.SystemConfigData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nestscroll.NestScrollState

/*
 * The parts of a home category page (HomeCategoryScreen): its header, its filter tabs and the
 * effects on its scrolling.
 */

/**
 * The announcement may hover only while nothing scrolls: the header is showing, the current
 * filter's grid is still and the category pager is not being swiped.
 */
@Suppress("UNUSED_PARAMETER")
fun CategoryScrollEffect(
    nestScrollState: NestScrollState, filters: ArrayList<FilterAndPageWrapper>, filterPager: PagerState,
    categoryPager: PagerState, hoverState: MutableState<Boolean>, continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val grid = filters.getOrNull(filterPager.currentPage)?.pageWrapper?.gridState
    hoverState.value = !nestScrollState.collapsed.value && grid?.isScrollInProgress != true &&
        !categoryPager.isScrollInProgress
}

/** Brings the current filter's grid back to its top and shows the header again. */
@Suppress("UNUSED_PARAMETER")
fun ScrollToTopAction(filters: ArrayList<FilterAndPageWrapper>, filterPager: PagerState, continuation: Any?): suspend () -> Unit = {
    filters.getOrNull(filterPager.currentPage)?.pageWrapper?.gridState?.scrollToItem(0)
}

/** The category page's header: the announcement banner once the app and its config are loaded. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CategoryHeaderContent(
    isActive: Boolean, mainState: Result<*>, configState: Result<*>, isShowingAnnounce: MutableState<Boolean>,
    videoCategoryList: List<*>, currentIndex: Int, hoverState: MutableState<Boolean>,
): @Composable () -> Unit = {
    PronounceBanner(
        Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        configState as Result<SystemConfigData>,
        isShowingAnnounce,
        isActive && hoverState.value
    )
}

/** The category's filter tabs; a tap shows that filter's videos. */
fun CategoryTabContent(
    filters: ArrayList<FilterAndPageWrapper>, filterPager: PagerState, scope: CoroutineScope,
    nestScrollState: NestScrollState,
): @Composable () -> Unit = {
    val colors = ChannelScreen.colors()
    PrimaryScrollableTabRow(
        filterPager.currentPage.coerceIn(0, (filters.size - 1).coerceAtLeast(0)),
        containerColor = Color.Transparent, edgePadding = 10.dp, divider = {}, indicator = {},
    ) {
        filters.forEachIndexed { index, filter ->
            Tab(
                selected = index == filterPager.currentPage,
                onClick = { scope.launch { filterPager.animateScrollToPage(index) } },
                selectedContentColor = colors.highlight,
                unselectedContentColor = colors.textSecondary,
            ) {
                Text(filter.videoFilter.name, Modifier.padding(vertical = 6.dp), fontSize = 13.sp)
            }
        }
    }
}
