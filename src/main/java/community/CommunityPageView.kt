/*
 * Renders a category's community page once the recommendation banner state has finished. The page
 * has a banner, a divider and a category strip, then a tab row with one tab per post sort, then a
 * pager showing the selected sort's grid. The pager state created here is the one source of the
 * selected page. Tabs move it, and both pull-to-refresh and the banner's refresh flag use it to
 * find the current sort's wrapper.
 */
package community

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.util.UnstableApi
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.grid.PageWrapperLazyGrid
import app.pullrefresh.CommonUpAndDownRefresh
import app.pullrefresh.PullRefreshState
import app.theme.appColors
import advertise.TenRecommendAppVm as TenRecommendAppViewModel
import advertise.renderRecommendState
import com.video.bean.PostCategory
import kotlinx.coroutines.launch

@UnstableApi
@Composable
fun CommunityPageView(
    category: PostCategory,
    lazyGridState: LazyGridState,
    nestScrollState: PullRefreshState,
    filterAndPageWrapperList: ArrayList<CommunityPostFilterAndPageWrapper>,
    canLoadMore: Boolean,
    pagerState: PagerState
) {
    // Throws IllegalStateException with this message when composed without a ViewModelStoreOwner,
    // because the view model below is scoped to that owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val coroutineScope = rememberCoroutineScope()

    // Scoped to the owner, so every caller asking the same owner for this type gets the same
    // instance and banner state.
    val viewModel = viewModel<TenRecommendAppViewModel>(owner)
    val bannerState = viewModel.bannerState.value

    val post = bannerState
    // Until the banner state reports isFinished(), nothing below composes: no tabs, grids or
    // effects exist yet.
    if (post.isFinished()) {
        val nextPageFlag = remember {
            mutableStateOf(false)
        }

        // The page count is the wrapper list size (five from CommunityPageViewModel). currentPage
        // indexes that list throughout, so a shorter list while shown would index out of range.
        val postFilter = rememberPagerState {
            filterAndPageWrapperList.size
        }

        // These three reads are the effect's keys, so a change in any of them restarts the effect
        // below.
        val refreshFlag =  nestScrollState.refreshing.value
        val loadMoreFlag = filterAndPageWrapperList[postFilter.currentPage].pageWrapper.lazyGridState.isScrollInProgress

        val listIdleFlag = pagerState.isScrollInProgress

        // nextPageFlag is true only when no pull refresh is running, the current sort's grid is
        // not scrolling and the outer pagerState is not scrolling. For example, while refreshing
        // it is false, so the banner gets refresh = false.
        LaunchedEffect(refreshFlag, loadMoreFlag, listIdleFlag) {
            nextPageFlag.value = !nestScrollState.refreshing.value &&
                !filterAndPageWrapperList[postFilter.currentPage].pageWrapper.lazyGridState.isScrollInProgress &&
                !pagerState.isScrollInProgress
        }

        val nowList = filterAndPageWrapperList[postFilter.currentPage].pageWrapper.lazyGridState

        // Pull-to-refresh reloads only the wrapper of the currently selected sort. The other sorts
        // are not touched here.
        CommonUpAndDownRefresh(
            modifier = Modifier.fillMaxSize(),
            onRefresh = { filterAndPageWrapperList[postFilter.currentPage].pageWrapper.refresh() },
        ) { Column {
                val headerHeight = remember { mutableStateOf(0) }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // refresh is true only when nextPageFlag marks the page idle and the caller
                    // passes canLoadMore = true.
                    renderRecommendState(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .onSizeChanged { headerHeight.value = it.height },
                        tenRecommendAppState = bannerState,
                        refresh = nextPageFlag.value && canLoadMore
                    )
                    Divider(
                        modifier = Modifier.padding(start = 10.dp, top = 9.dp, end = 10.dp),
                        color = appColors().divider,
                        thickness = 0.5.dp
                    )
                    renderCategories(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, top = 10.dp),
                        category = category
                    )
                }
                // The highlighted tab follows postFilter.currentPage, so it moves only once
                // scrollToPage in a click handler has run.
                TabRow(
                    selectedTabIndex = postFilter.currentPage,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(appColors().background)
                        .padding(vertical = 10.dp),
                    containerColor = Color.Transparent,
                    divider = {},
                ) {
                    // The tab index equals the list index and the pager page, so tab i always
                    // pairs with wrapper i.
                    filterAndPageWrapperList.forEachIndexed { index, item ->
                        Tab(
                            selected = index == postFilter.currentPage,
                            selectedContentColor = appColors().textPrimary,
                            unselectedContentColor = appColors().textSecondary,
                            onClick = {
                                coroutineScope.launch {
                                    // The jump, which has no animation, finishes before the
                                    // follow-up starts. Both run in this composition's scope,
                                    // which cancels them if the view leaves composition.
                                    postFilter.scrollToPage(index)
                                    CommunityPageScrollCoroutine(filterAndPageWrapperList, index, nestScrollState).run()
                                }
                            }
                        ) { Text(item.postSort.title, maxLines = 1) }   // the tab's own text slot pads 16 dp a side: five tabs wrapped
                    }
                }
            // Pages are switched through the tab row only
            HorizontalPager(
                state = postFilter,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 0,
                userScrollEnabled = false
            ) { page ->
                PageWrapperLazyGrid(
                    pageWrapper = filterAndPageWrapperList[page].pageWrapper,
                    reverseLayout = false,
                    verticalArrangement = Arrangement.Top,
                    isActive = page == postFilter.currentPage && canLoadMore
                )
            }
        } }

    }
}
