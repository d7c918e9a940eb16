/*
 * Builds the home screen body once categories are loaded: a search bar, a row of category tabs
 * with an icon for the current category, and a horizontal pager with one page per category. The
 * tab row, the nav icon and the pager all read one PagerState, so swiping a page or changing tabs
 * moves them together. The nav icon follows pagerState.currentPage. While showLotteryButton is
 * true, a pair of floating images sits in the bottom-end corner of the enclosing Box. Tapping the
 * small close image sets the flag to false and hides both.
 */
package app.homepage

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.compose.layout.showCategoryNavIcon
import app.compose.layout.CategoryTabRow
import app.compose3.ResImage
import app.compose3.clickableIf
import app.ui.close
import com.video.bean.VideoCategoryAll
import com.video.business.search.SearchType

@Composable
internal fun BoxScope.CommonLoadStatusContent(
    list: List<VideoCategoryAll>,
    showLotteryButton: MutableState<Boolean>,
    context: Context
) {
    // The page count is read from list.size through the lambda, so the pager follows a new list
    // when one is passed in. An empty list gives zero pages.
    val pagerState = rememberPagerState { list.size }
    Column(modifier = Modifier.fillMaxSize()) {
        HomeSearchBar(
            Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp),
            SearchType.LongVideoSearch.value
        )
        Row(
            modifier = Modifier.padding(top = 4.dp, end = 10.dp).fillMaxWidth().height(36.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the tabs the row width left over after the nav icon. onTabClick
            // does nothing here.
            CategoryTabRow(
                modifier = Modifier.weight(1f),
                pagerState = pagerState,
                categories = list,
                onTabClick = {},
                scrollable = false
            )
            //当前页码item
            val category = list.getOrNull(pagerState.currentPage)
            // getOrNull keeps this from throwing when currentPage is outside the list. For
            // example, an empty list with currentPage 0 gives null, and no icon is drawn.
            if (category != null) {
                showCategoryNavIcon(
                    modifier = Modifier.padding(start = 10.dp),
                    videoCategoryAll = category,
                    videoCategoryList = list
                )
            }
        }
        close(pagerState)
        // beyondViewportPageCount = 1 also composes one page on each side of the visible one, so a
        // swipe reveals a neighbour that is already built. Keying pages by index ties each page's
        // state to its position.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            key = { it }
        ) { pageIndex ->
            HorizontalPagerContent(pageIndex, list, pagerState)
        }
    }
    // Floating lottery buttons in the bottom end corner
    if (showLotteryButton.value) {
        // This Column is aligned inside the outer BoxScope, not the Column above, so it floats
        // over the pager.
        Column(
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 9.dp, bottom = 38.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The close image writes false into the MutableState passed in by the caller. Whoever
            // holds that state sees the dismissal, and it lasts beyond this composable.
            ResImage(
                Modifier.size(15.dp).clip(CircleShape).clickableIf { showLotteryButton.value = false },
                R.drawable.ic_close_home_lotterbutton
            )
            Spacer(Modifier.height(1.dp))
            // Tapping the larger image opens the share-money page using the context that HomePage
            // read from LocalContext.
            Image(
                painter = painterResource(R.drawable.ic_home_share_money_button),
                contentDescription = null,
                modifier = Modifier.width(75.dp).clickableIf { openShareMoneyPage(context) }
            )
        }
    }
}
