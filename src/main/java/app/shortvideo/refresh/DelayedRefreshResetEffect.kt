package app.shortvideo.refresh

import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

/**
 * 延迟 200ms 后将 collapse / refresh 状态回调置为 false。
 * RefreshVideoBox 中 LaunchedEffect 的主体。
 */
suspend fun DelayedRefreshResetEffect(
    scope: CoroutineScope,
    onCollapse: (Boolean) -> Unit,
    onRefreshEnd: (Boolean) -> Unit
) {
    // Both callbacks run only after the 200ms delay returns, collapse first.
    safeDelay(scope, 200)
    onCollapse(false)
    onRefreshEnd(false)
}
