/*
 * Shows comics by category. ComicHotRecommendContent loads the categories with produceState and
 * shows loading, failure with retry, or the result through CommonLoadStatusView.
 * ComicCategoryPager then puts a scrollable tab row over a HorizontalPager that stays in step with
 * it. Each page gets its own view model and a refreshable three-column grid, and tapping a comic
 * opens the reader.
 */
package hotrecommend

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.continuation.ComicRepository
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.TitleBar
import app.compose3.RefreshLazyGrid
import app.crypto.UiState
import app.nav.openComicsRead
import app.theme.appColors
import com.video.business.discovery.norveVo.beans.ComicCategory
import kotlinx.coroutines.launch
import rallebex.ComicItemCard

/**
 * The comics of the categories, one page each, opened on the category whose id is categoryId.
 */
@Composable
fun ComicHotRecommendContent(categoryId: Long) {
    val context = LocalContext.current
    // attempt is a key of produceState, so incrementing it on retry restarts the load.
    var attempt by remember { mutableIntStateOf(0) }
    val categories by produceState<UiState<List<ComicCategory>>>(UiState.Loading, attempt) {
        // Resetting to Loading first makes a retry show loading again instead of the earlier
        // failure.
        value = UiState.Loading
        // fold turns the success list into Success and the failure into Failure.
        value = ComicRepository.getComicCategories().fold({ UiState.Success(it) }, { UiState.Failure(it) })
    }
    Column(Modifier.fillMaxSize().background(appColors().background).statusBarsPadding()) {
        // Back finishes the hosting Activity; if the context is not an Activity, nothing happens.
        TitleBar(title = "热门推荐", onBack = { (context as? Activity)?.finish() })
        CommonLoadStatusView(Modifier.fillMaxSize(), categories, { attempt++ }) { items ->
            ComicCategoryPager(items, categoryId)
        }
    }
}

/** A tab a category over a pager of their comic grids; key picks the first page. */
@Composable
fun ComicCategoryPager(items: List<ComicCategory>, key: Long) {
    val context = LocalContext.current
    // Example: ids [5, 9, 12] with key 9 open page 1; a key that matches nothing gives −1, which
    // is clamped to 0, the first tab.
    val pagerState = rememberPagerState(items.indexOfFirst { it.id == key }.coerceAtLeast(0)) { items.size }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        // The selected tab follows currentPage, so swiping the pager moves the tab too.
        PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 10.dp, containerColor = Color.Transparent) {
            items.forEachIndexed { index, category ->
                Tab(
                    selected = pagerState.currentPage == index,
                    selectedContentColor = appColors().textPrimary,
                    unselectedContentColor = appColors().textSecondary,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(category.name) },
                )
            }
        }
        // Pages index items directly, so the pager's page count must stay equal to items.size.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val category = items[page]
            // Keyed by category id, so each page keeps its own view model and paging data, and
            // returning to a page reuses them within the same ViewModelStoreOwner.
            val vm: HotRecommendDetailViewModel = viewModel(
                key = category.id.toString(),
                factory = HotRecommendDetailViewModel.ViewModelFactory(category),
            )
            // Pull-to-refresh reloads only this category's pagingSource; a card tap opens the
            // reader with the comic's id.
            RefreshLazyGrid(
                modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp),
                pageWrapper = vm.pagingSource,
                content = { list ->
                    items(list) { comic -> ComicItemCard(comic) { openComicsRead(context, comic.id) } }
                },
                columns = GridCells.Fixed(3),
                spacing = 8.dp,
                onRefresh = { vm.pagingSource.refresh() },
            )
        }
    }
}
