/*
 * Renders one pager page as the post list of the section at that page index.
 */
package app.community.tagdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.community.list.PostPageList

class TagDetailPageItem(
    private val pagerState: PagerState,
    private val sections: ArrayList<TagDetailSection>,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // page must be a valid index into sections. isCurrent is true only for the page the pager
        // state reports as current, so the list can tell whether it is the visible one.
        PostPageList(Modifier.fillMaxSize(), sections[page].pager, false, Arrangement.Center, isCurrent = page == pagerState.currentPage)
    }
}
