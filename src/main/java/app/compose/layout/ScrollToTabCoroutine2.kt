/*
 * Scrolls a PagerState to tabIndex when run as a suspend block, either with a 200 ms linear
 * animation or by jumping there instantly.
 */
package app.compose.layout

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToTabCoroutine2(
    val doAnimatedScroll: Boolean,
    val pagerState: PagerState,
    val tabIndex: Int
) : suspend (CoroutineScope) -> Unit {

    // The block that a tab's click launches (IndexSelectAction, LaunchOnClick, ScopedActionLauncher).
    override suspend fun invoke(scope: CoroutineScope) = scrollToTabCoroutine()

    suspend fun scrollToTabCoroutine() {

        if (doAnimatedScroll) {
            val spec = tween<Float>(200, easing = LinearEasing)
            // An offset fraction of 0.0 lands exactly on the tab's page rather than partway into
            // it.
            pagerState.animateScrollToPage(tabIndex, 0.0f, spec)
        } else {
            pagerState.scrollToPage(tabIndex)
        }
    }
}
