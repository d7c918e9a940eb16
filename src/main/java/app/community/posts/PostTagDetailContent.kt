/*
 * Lays out a topic's detail page inside a pull-to-refresh container. A header sits over a tab row
 * with one tab per section's sort, and under it a horizontal pager shows each section's post list.
 * The pager state is the single source for the selected tab: swiping moves the tab, and a tab tap
 * scrolls the pager. A refresh reloads the detail and then refreshes only the visible section's
 * pager.
 */
package app.community.posts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.common.util.UnstableApi
import app.community.tagdetail.TagDetailHeaderContent
import app.community.tagdetail.TagDetailSection
import app.pullrefresh.CommonUpAndDownRefresh
import app.pullrefresh.PullRefreshState
import app.theme.appColors
import com.video.bean.PostTagDetail
import kotlinx.coroutines.launch
import postlist.PostList

/**
 * A topic's page under its top bar: the header (cover, counts, follow), one tab a sort, and the
 * sort's posts. Pulling down reloads the detail and the shown sort's posts.
 */
@UnstableApi
@Composable
fun PostTagDetailContent(
    modifier: Modifier,
    tag: PostTagDetail,
    sections: List<TagDetailSection>,
    loadIgnoreError: suspend () -> Unit,
    repository: PullRefreshState,
) {
    // The page count is read through a lambda, so the pager follows the current size of sections.
    val pagerState = rememberPagerState { sections.size }
    // The scope is needed because scrollToPage is a suspend call made from a click handler.
    val scope = rememberCoroutineScope()
    // The detail loads first, then only the shown page's pager is refreshed. Sections on other
    // pages keep their loaded posts.
    CommonUpAndDownRefresh(modifier, onRefresh = {
        loadIgnoreError()
        sections[pagerState.currentPage].pager.refresh()
    }) {
        Column(Modifier.fillMaxSize()) {
            TagDetailHeaderContent(tag)()
            // The selected tab follows the pager's current page, so swiping to another page moves
            // the tab highlight.
            TabRow(selectedTabIndex = pagerState.currentPage, containerColor = Color.Transparent) {
                // A tap jumps to the page without animation, unlike the animated scroll in
                // CategoryTabRow.
                sections.forEachIndexed { index, section ->
                    Tab(
                        selected = index == pagerState.currentPage,
                        selectedContentColor = appColors().textPrimary,
                        unselectedContentColor = appColors().textSecondary,
                        onClick = { scope.launch { pagerState.scrollToPage(index) } },
                        text = { Text(section.sort.title) },
                    )
                }
            }
            // The weight gives the pager all the height left under the header and the tabs. Each
            // page lists its own section's posts.
            HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
                PostList(sections[page].pager, false)
            }
        }
    }
}
