/*
 * Holds the composable lambdas that the community screen passes to its scaffold and status view:
 * the floating action button, and the success content that lays out a search bar, a category tab
 * row, a page indicator and a horizontal pager above an overlay. The tab row, indicator and pager
 * all receive one pager state, so they read the same current page.
 */
package community

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.bean.PostCategory
import com.video.business.search.SearchType
import common.CategoryTabRow
import searchbar.SearchBar
import ui.PagerIndicator
import widget.CommunityActionButton
import widget.CommunityOverlay

object CommunitySingletons {
    val placeholderContent: @Composable () -> Unit = {
        CommunityActionButton()
    }

    val categoryListContent: @Composable BoxScope.(List<PostCategory>) -> Unit =
        { data ->
            val pagerState = rememberPagerState { data.size }
            Column(modifier = Modifier.fillMaxSize()) {
                SearchBar(
                    Modifier.fillMaxWidth().padding(start = 10.dp, end = 7.dp),
                    SearchType.PostSearch
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp, end = 10.dp)
                        .fillMaxWidth()
                        .height(36.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CategoryTabRow(
                        modifier = Modifier.weight(1f),
                        pagerState = pagerState,
                        categories = data,
                        onTabClick = {},
                        showDivider = false
                    )
                }
                PagerIndicator(pagerState)
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1,
                    pageSpacing = 0.dp
                ) { page ->
                    CategoryPageContent(data, pagerState, page)
                }
            }
            CommunityOverlay()
        }
}
