/*
 * Chooses the list view for one pager page by its index, passing it that page's SearchPage and
 * whether it is the pager's current page.
 */
package app.community.userhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.video.bean.AppUser

@Composable
fun PagerScope.UserHomePagerContent(
    currentPage: PagerState,
    it: Int,
    dynamicPage: SearchPage,
    videoPage: SearchPage,
    articlePage: SearchPage,
    paletteSearchPage3: SearchPage,
    user: AppUser?,
) {
    // Only the page whose index equals currentPage.currentPage gets true. For example, with
    // current page 1, page 1 gets isSelected true and pages 0, 2 and 3 get false.
    val loaded = currentPage.currentPage == it
    when (it) {
        // Only the dynamic and video lists receive refreshEnabled = true here, and the article and
        // fallback views leave it unset.
        0 -> DynamicListView(
            page = dynamicPage,
            refreshEnabled = true,
            verticalArrangement = Arrangement.Center,
            itemSpacing = 6.dp,
            isSelected = loaded
        )

        // userProvider is a lambda that returns the user captured at this composition, which may
        // be null.
        1 -> ShortVideoListView(
            page = videoPage,
            verticalArrangement = Arrangement.Center,
            userProvider = { user },
            itemSpacing = 6.dp,
            isSelected = loaded,
            refreshEnabled = true
        )

        2 -> ArticleListView(
            page = articlePage,
            verticalArrangement = Arrangement.Center,
            itemSpacing = 6.dp,
            isSelected = loaded
        )

        else -> PullRefreshView(
            page = paletteSearchPage3,
            verticalArrangement = Arrangement.Center,
            itemSpacing = 6.dp,
            isSelected = loaded
        )
    }

}
