/*
 * Builds the comics screen as a two-column refreshable grid wrapped in a load-status view, with a
 * header above it made of a tabbed list, a category pager, an optional recommendation row and a
 * banner image. The view model's three state flows are collected as Compose state, so any new
 * value recomposes the screen. Four remembered lazy-list states and a pager state are shared
 * between the header and the refresh handler, so the refresh handler can scroll every section back
 * to the top. Refresh clears the view model's cached page items, reloads categories,
 * recommendations and the first category's list, then resets scroll positions.
 */
package app.comic.ranking

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.business.R
import com.video.business.discovery.norveVo.beans.ComicCategory
import com.video.business.discovery.norveVo.beans.ComicItem
import rallebex.HotRecommendationsView as ComicCategoryPager
import app.crypto.UiState as LoadStatus
import rankinglist.ComicListContent
import norvevo.recentlywatched.RecentlyWatchedView as RecommendComicsView
import refresh.RefreshLoadMoreGrid
import app.compose.layout.CommonLoadStatusView
import app.comics.coroutines.LoadListCoroutine
import app.nav.openComicDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FunComicsView(modifier: Modifier) {
    val viewModel: FunComicsViewModel = viewModel()
    val context: Context = LocalContext.current
    // The main list's load status decides whether CommonLoadStatusView shows its content, and the
    // loaded list is passed into the content lambda as comicsList.
    val uiState: LoadStatus<List<ComicItem>> by viewModel.listStateFlow.collectAsState()
    val categoryList: List<ComicCategory> by viewModel.firstPageStateFlow.collectAsState()
    val completeComicList: List<ComicItem> by viewModel.secondPageStateFlow.collectAsState()
    // Each state is remembered once per composition, so a section keeps its scroll position across
    // recompositions until refresh scrolls it back.
    val popularListState: LazyListState = rememberLazyListState()
    val completeListState: LazyListState = rememberLazyListState()
    val hotListState: LazyListState = rememberLazyListState()
    val latestListState: LazyListState = rememberLazyListState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The page-count lambda reads categoryList.size, so the pager follows whatever category list
    // was collected last.
    val pagerState: PagerState = rememberPagerState { categoryList.size }
    CommonLoadStatusView(
            modifier = modifier,
            state = uiState,
            onRetry = { viewModel.loadPage(viewModel.pageIndex.value + 1, false) }
    ) { comicsList ->
        RefreshLoadMoreGrid(
                modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
                refreshState = viewModel.refreshState,
                onItemClick = { _: Int, comic: ComicItem -> openComicDetail(context, comic) },
                columns = GridCells.Fixed(2),
                spacing = 7.dp,
                enableRefresh = true,
                // Clears cached data, reloads everything and scrolls every list back to the top
                onRefresh = {
                    viewModel.firstPageItems.clear()
                    viewModel.secondPageItems.clear()
                    viewModel.thirdPageItems.clear()
                    val categoryJob = viewModel.viewModelScope.launch { viewModel.loadCategories() }
                    viewModel.hasMoreState.value = true
                    viewModel.viewModelScope.launch { viewModel.loadRecommendComics() }
                    categoryList.forEachIndexed { index, category ->
                        if (index == 0) {
                            // Only the first category is reloaded right away; the others are reset
                            category.loadListJob?.cancel()
                            // The new job is stored on the category before joining so that a later
                            // refresh can cancel it through loadListJob.
                            val job = coroutineScope.launch { LoadListCoroutine(category)(this) }
                            category.loadListJob = job
                            // join suspends this refresh until the first category's list has
                            // loaded, so finishRefresh runs only after that load, while the
                            // recommendation load launched above is not awaited.
                            job.join()
                        } else {
                            // The other categories are not reloaded here. They are only reset to
                            // Init.
                            category.listState = LoadStatus.Init
                        }
                    }
                    viewModel.refreshState.finishRefresh()
                    categoryJob.join()
                    coroutineScope.launch {
                        // Each list scrolls in its own coroutine so that the four resets run
                        // concurrently, and a list with zero items is skipped because scrolling it
                        // to index 0 has no target.
                        if (popularListState.layoutInfo.totalItemsCount > 0) {
                            popularListState.scrollToItem(0)
                        }
                    }
                    coroutineScope.launch {
                        if (completeListState.layoutInfo.totalItemsCount > 0) {
                            completeListState.scrollToItem(0)
                        }
                    }
                    coroutineScope.launch {
                        if (hotListState.layoutInfo.totalItemsCount > 0) {
                            hotListState.scrollToItem(0)
                        }
                    }
                    coroutineScope.launch {
                        if (latestListState.layoutInfo.totalItemsCount > 0) {
                            latestListState.scrollToItem(0)
                            // The pager goes back to page 0 only when the latest list has items,
                            // because this step sits inside that list's guard.
                            pagerState.scrollToPage(0)
                        }
                    }
                },
                header = {
                    Column(modifier = Modifier.padding(top = 10.dp).fillMaxWidth().wrapContentHeight()) {
                        // pageIndex 0 uses the popular list state, 1 uses the complete list state,
                        // and any other value, such as 2, shares the hot list state, so each tab
                        // keeps its own scroll position.
                        val tabListState = when (viewModel.pageIndex.value) {
                            0 -> popularListState
                            1 -> completeListState
                            else -> hotListState
                        }
                        ComicListContent(viewModel, comicsList, context, tabListState)
                        Spacer(modifier = Modifier.height(15.dp))
                        ComicCategoryPager(viewModel, categoryList, context, latestListState, pagerState)
                        // When the complete list is empty, both the recommendation row and the
                        // spacer before it are left out, so no gap is left.
                        if (completeComicList.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(15.dp))
                            RecommendComicsView(viewModel, completeComicList, context)
                        }
                        // The banner is drawn on every composition, after the sections above, and
                        // is scaled to the full width with its height following from that.
                        Image(
                                painter = painterResource(R.drawable.bg_comics_you_like),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                contentScale = ContentScale.FillWidth
                        )
                    }
                }
        )
    }
}
