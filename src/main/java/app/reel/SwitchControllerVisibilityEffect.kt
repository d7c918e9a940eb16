package app.reel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal suspend fun SwitchControllerVisibilityEffect(
    isSettled: MutableState<Boolean>,
    pagerState: PagerState
) {
    // True only when currentPage equals settledPage and currentPageOffsetFraction is exactly 0.0f.
    isSettled.value = pagerState.currentPage == pagerState.settledPage && pagerState.currentPageOffsetFraction == 0.0f
}
