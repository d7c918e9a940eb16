package app.compose3

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import app.crypto.AppLogger
import kotlin.math.abs

/**
 * Corrects page alignment offsets when the pager rests between pages.
 */
class AvoidPageViewAlignment(private val pagerState: PagerState) {

    /**
     * Snaps a pager left resting between pages back to currentPage. Offsets up to 0.001 in
     * magnitude are ignored. For example, 0.0005 stays, while 0.3 starts a 300 ms animation.
     */
    suspend fun run() {
        // Only correct alignment when the pager is idle (not scrolling)
        if (!pagerState.isScrollInProgress) {
            // Get the current fractional page offset (distance from ideal alignment)
            val pageOffset = pagerState.currentPageOffsetFraction

            // Only proceed if offset is non-zero and large enough to warrant correction
            if (pageOffset != 0f && abs(pageOffset) > 0.001f) {

                // Log for debugging
                AppLogger.log("AvoidPageViewBlock", "Fixing alignment: offset=$pageOffset")

                // Any Exception from the animation is swallowed, so run returns normally even when
                // the scroll is interrupted.
                try {
                    // Animate back to the current page
                    pagerState.animateScrollToPage(
                        page = pagerState.currentPage,
                        pageOffsetFraction = 0f,
                        animationSpec = tween(300)
                    )
                } catch (e: Exception) {
                    // Ignore scrolling exceptions
                }
            }
        }
    }
}
