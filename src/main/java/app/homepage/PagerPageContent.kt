/*
 * Renders one pager page as a VideoList over that page's wrapper, with the flag set only when the
 * page equals pagerState.k() and highlightCurrent is true.
 */
package app.homepage

import androidx.compose.runtime.p_2
import video.VideoList
import b0.*
import f0.k

class PagerPageContent(
    private val pagerState: f0.b_2,
    private val pages: ArrayList<FilterAndPageWrapper>,
    private val highlightCurrent: Boolean
) : Function4<f0.c0_2, Int, p_2, Int, Unit> {

    override fun invoke(scope: f0.c0_2, page: Int, composer: p_2, changed: Int) {
        // pages[page] throws IndexOutOfBoundsException for a page outside the list.
        VideoList(
            null, pages[page].pageWrapper, false, false, null, b0.c_2.c, null, 0.0f, 0.0f, true, null, false,
            page == pagerState.k() && highlightCurrent,
            composer, 196992, 384, 192473
        )
    }

}
