/*
 * Passes pagerState to f0.t_2.a with a content lambda from l1.e_2.c that renders each page through
 * PagerPageContent, sharing the same pages and highlightCurrent.
 */
package app.homepage

import androidx.compose.runtime.p_2
import androidx.compose.runtime.*

class CategoryPagerContent(
    private val pagerState: f0.b_2, private val pages: ArrayList<FilterAndPageWrapper>, private val highlightCurrent: Boolean
) : Function2<p_2, Int, Unit> {

    override fun invoke(composer: p_2, changed: Int) {
        // 0x3 keeps bits 0 and 1. Only changed values with bit 1 set and bit 0 clear, such as 2 or
        // 6, reach t().
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            f0.t_2.a(
                pagerState,
                androidx.compose.foundation.layout.b_2.c,
                null,
                null,
                0,
                0.0f,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                l1.e_2.c(-17904589, composer, PagerPageContent(pagerState, pages, highlightCurrent)),
                composer, 100687920, 24576, 16108
            )
        }
    }

}
