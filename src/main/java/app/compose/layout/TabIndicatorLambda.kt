/*
 * Indicator content for a tab row. Given the tab positions, it draws an indicator for one tab,
 * chosen by the pager's current page when enabled and by flag otherwise. An empty position list
 * draws nothing.
 */
package app.compose.layout

import app.theme.ChannelScreen
import app.compose3.g4_2
import r1.*

class TabIndicatorLambda(
    val enabled: Boolean,
    val pagerState: f0.l0_2,
    val flag: androidx.compose.runtime.z1_2<Int>,
) : sf.q_2<Any?, Any?, Any?, Any?> {
    override fun b(tabPositions: Any?, composer: Any?, changed: Any?): Any? {
        val positions = tabPositions as List<*>
        val composerRef = composer as androidx.compose.runtime.p_2
        (changed as Number).toInt()
        if (!positions.isEmpty()) {
            // Follow the pager when enabled, otherwise the remembered selection.
            val modifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.b_2.k(
                    e7.u1_2.e(r1.j.a_2.b, positions.get(if (enabled) pagerState.k() else flag.value) as g4_2),
                    12f,
                ),
                2f,
            )
            // The chosen index must lie within positions, or List.get throws. Its g4_2 position
            // goes through e7.u1_2.e, then k with 12f and g with 2f, and is filled with the
            // indicator color on a shape whose four corners all use i0.e_2(0).
            val color = ChannelScreen.colors().indicator
            val corner = i0.e_2(0)
            a5.y0_2.f(composerRef, v.q_2.b(modifier, color, i0.f_2(corner, corner, corner, corner)))
        }
        return df.b0_2.a
    }
}
