/*
 * Content lambda that draws the pager indicator inside a box scope for the captured pager state.
 * It skips drawing when the dirty bits and t() allow.
 */
package app.compose.layout

import app.compose3.v2_2
import androidx.compose.runtime.*

class PagerDotsLambda(val pagerState: v2_2) : sf.r_2<Any?, Any?, Any?, Any?, Any?> {
    override fun f(scope: Any?, state: Any?, composer: Any?, changed: Any?): Any? {
        val boxScope = scope as b0.p_2
        val composerRef = composer as androidx.compose.runtime.p_2
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composerRef.M(boxScope)) 4 else 2)
        }
        // For example, changed 128 with M false gives dirty 130, which matches, so t() decides
        // whether to skip. Changed 0 gives 2, so the indicator is always drawn.
        if ((dirty and 0x83) == 130 && composerRef.t()) {
            composerRef.v()
        } else {
            PagerIndicatorKt.pagerIndicator(boxScope, pagerState, composerRef, dirty and 0xe)
        }
        return df.b0_2.a
    }
}
