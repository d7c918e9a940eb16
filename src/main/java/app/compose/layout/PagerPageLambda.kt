/*
 * Pager page content that looks up the string for the page index in items and shows it through
 * SelectImageWidgetKt.selectImageWidget with fixed options.
 */
package app.compose.layout

import h2.*

class PagerPageLambda(val items: List<String>) : sf.r_2<Any?, Any?, Any?, Any?, Any?> {
    override fun f(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val index = (page as Number).toInt()
        val composerRef = composer as androidx.compose.runtime.p_2
        (changed as Number).toInt()
        // The page index must lie within items, because List.get throws IndexOutOfBoundsException
        // otherwise.
        val source = items.get(index)
        SelectImageWidgetKt.selectImageWidget(
            androidx.compose.foundation.layout.b_2.c,
            source,
            h2.k_2.a_2.b,
            0,
            0,
            null,
            0,
            false,
            false,
            false,
            null,
            composerRef,
            390,
            0,
            8184,
        )
        return df.b0_2.a
    }
}
