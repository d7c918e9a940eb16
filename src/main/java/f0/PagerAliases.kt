package f0

import androidx.compose.foundation.pager.PagerState

/** Alias for Kotlin callers: b_2 = PagerState (k() = currentPage). */
typealias b_2 = PagerState

/** l0_2 = PagerState too (PagerContent's state). */
typealias l0_2 = PagerState

fun PagerState.k(): Int = currentPage

/** c0_2 = PagerScope. */
typealias c0_2 = androidx.compose.foundation.pager.PagerScope

/**
 * t_2.a = HorizontalPager in compiled form: (state, modifier, contentPadding, pageSize,
 * beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled,
 * reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent, composer, changed,
 * changed1, defaults). The callers leave everything but the state, the modifier, the count of
 * pages kept beyond the viewport and the page content at its default.
 */
object t_2 {
    private val pager: @androidx.compose.runtime.Composable (PagerState, androidx.compose.ui.Modifier, Int, Any) -> Unit =
        { state, modifier, beyond, content ->
            androidx.compose.foundation.pager.HorizontalPager(state, modifier, beyondViewportPageCount = beyond) { page ->
                @Suppress("UNCHECKED_CAST")
                app.theme.uc<(androidx.compose.foundation.pager.PagerScope, Int, androidx.compose.runtime.Composer, Int) -> Unit>(content)(
                    this, page, androidx.compose.runtime.currentComposer, 0
                )
            }
        }

    @JvmStatic
    fun a(
        state: PagerState, modifier: androidx.compose.ui.Modifier?, contentPadding: Any?, pageSize: Any?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?,
        pageContent: Any, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        // A composable lambda is a Function2 first: the cast to its composed arity is unchecked.
        app.theme.uc<(PagerState, androidx.compose.ui.Modifier, Int, Any, androidx.compose.runtime.Composer, Int) -> Unit>(pager)(
            state, modifier ?: androidx.compose.ui.Modifier, beyondViewportPageCount, pageContent, composer, 0
        )
    }
}
