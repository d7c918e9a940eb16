/*
 * Hosts the horizontal pager that swipes between the tag's sort sections.
 */
package app.community.tagdetail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TagDetailTabsContent(
    private val pagerState: PagerState,
    private val sections: ArrayList<TagDetailSection>,
) {

    @Composable
    operator fun invoke() {
        // Each page composes a new TagDetailPageItem that holds only references. The pager state's
        // page count must not exceed the size of sections.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page -> TagDetailPageItem(pagerState, sections)(this, page) }
    }
}
