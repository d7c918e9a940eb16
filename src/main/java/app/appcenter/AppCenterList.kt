/*
 * Lays out the app center as one grid: a header, the category tabs, then the apps of the selected
 * category. The selected index lives in one remembered state. Tab taps write it, the grid reads it
 * to choose a category's pageWrapper, and AppCenterPageSync watches it to start that category's
 * load.
 */
package app.appcenter

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.GridItemSpan
import app.compose3.RefreshLazyGrid
import app.pullrefresh.PullRefreshState
import com.video.bean.RecommendApp

@Composable
fun AppCenterContentView(
    modifier: Modifier,
    list: List<AppCenterPageWrapper>,
    nestScrollState: PullRefreshState,
) {
    val context = LocalContext.current
    val pagerState = rememberPagerState { list.size }
    // Selection starts at the first category, so the list must not be empty or the lookup below
    // fails on first composition.
    val pageIndexState = remember { mutableStateOf(0) }
    // Because the key is Unit, the collector starts once and runs as long as this composable stays
    // in the composition. It starts a load for index 0 at once and another on each tab change.
    LaunchedEffect(Unit) {
        AppCenterPageSync(pageIndexState, list)()
    }
    val categoryWrapper = list[pageIndexState.value].pageWrapper

    // Builds the grid cell content for each recommended app.
    val itemContent: (Int, RecommendApp) -> @Composable (Modifier) -> Unit = remember {
        { _, app -> { itemModifier -> AppCenterItemContent(app)(itemModifier) } }
    }
    val onRefresh: suspend () -> Unit = remember { {} }
    // The header and the category tabs span the whole row above the apps.
    RefreshLazyGrid(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp),
        pageWrapper = categoryWrapper,
        content = { apps ->
            item(span = { GridItemSpan(maxLineSpan) }) { AppCenterComposables.contentLambda() }
            item(span = { GridItemSpan(maxLineSpan) }) { AppCenterGridContent(pagerState, list, pageIndexState)() }
            items(apps.size) { index -> itemContent(index, apps[index])(Modifier) }
        },
        columns = GridCells.Adaptive(70.dp),
        spacing = 18.dp,
        refreshEnabled = false,
        onRefresh = onRefresh,
    )
}
