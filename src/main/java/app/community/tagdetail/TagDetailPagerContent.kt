/*
 * Shows a fixed, non-scrolling tab row with one tab per sort section, driven by the shared pager
 * state. Tapping a tab launches a coroutine in the given scope. That coroutine clears the tapped
 * section's pages, scrolls its list to the top and then triggers the shared pull-refresh state.
 */
package app.community.tagdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.scrollableTabRow
import app.pullrefresh.PullRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TagDetailPagerContent(
    private val sections: ArrayList<TagDetailSection>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val job: PullRefreshState,
) {

    @Composable
    operator fun invoke() {
        // tabTitle is remembered once because it only reads section.sort.title. onTabClick is
        // rebuilt only when scope, sections or job change.
        scrollableTabRow(
            Modifier.padding(horizontal = 10.dp).padding(vertical = 10.dp).fillMaxWidth().height(32.dp),
            sections,
            state = pagerState,
            tabTitle = remember { { section: TagDetailSection -> section.sort.title } },
            scrollable = false,
            onTabClick = remember(scope, sections, job) {
                { index, _ ->
                    scope.launch {
                        // Reload the tapped tab from its first page, scrolled back to the top.
                        val pager = sections[index].pager
                        // Clearing comes first so the list is already empty when the reload below
                        // starts.
                        pager.clear()
                        pager.listState.scrollToItem(0, 0)
                        // scrollToItem suspends, so refresh runs only after the scroll has
                        // finished.
                        job.refresh()
                    }
                }
            },
        )
    }
}
