package app.reel

import androidx.compose.runtime.MutableState
import app.ui.layout.l0_2
import app.ui.layout.*
import androidx.compose.runtime.*

internal suspend fun SwitchControllerVisibilityEffect(
    isSettled: MutableState<Boolean>,
    pagerState: l0_2
) {
    // True only when k() equals q() and l() is exactly 0.0f.
    isSettled.value = pagerState.k() == pagerState.q() && pagerState.l() == 0.0f
}
