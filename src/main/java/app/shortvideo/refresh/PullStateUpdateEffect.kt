/*
 * Reports whether the user is still pulling further down, using progressState to remember the
 * previous distanceFraction between calls.
 */
package app.shortvideo.refresh

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState

/**
 * 未在刷新中且下拉进度（大于 0.01）比上次增大时回调 true，否则回调 false，
 * 并记录本次进度供下一次比较。
 * RefreshVideoBox 中 LaunchedEffect 的主体。
 */
fun PullStateUpdateEffect(
    isRefreshing: Boolean,
    pullState: PullToRefreshState,
    onRefreshingChanged: (Boolean) -> Unit,
    progressState: MutableState<Float>
) {
    if (!isRefreshing && pullState.distanceFraction > 0.01f) {
        // The check is strictly greater, so an equal or smaller fraction, such as 0.4 after 0.5,
        // reports false.
        if (pullState.distanceFraction > progressState.value) {
            onRefreshingChanged(true)
        } else {
            onRefreshingChanged(false)
        }
    } else {
        onRefreshingChanged(false)
    }
    // This runs on every call, even while refreshing, so the next comparison uses the latest
    // fraction.
    progressState.value = pullState.distanceFraction
}
