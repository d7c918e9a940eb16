/*
 * Draws one pager page by passing pageWrappers[index] to VideoList, with the shared spacer slot
 * and a flag for whether this page is the pager's current one.
 */
package app.dalbenex

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.compose3.PageWrapper
import video.VideoList
import com.video.bean.Video

class TagPagerPage(
    val pagerState: PagerState,
    val pageWrappers: ArrayList<PageWrapper<Video>>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: PagerScope, index: Int, composer: Composer, changed: Int) {
        // Throws IndexOutOfBoundsException if the pager has more pages than wrappers.
        val wrapper = pageWrappers[index]
        val isSelected = index == pagerState.currentPage
        VideoList(
            null, wrapper, false, false, null,
            null, TagListComposables.pageItemLambda, 0.0f, 0.0f, false,
            null, false, isSelected, composer, 1572864, 0, 196541
        )
    }
}
