package app.compose3

import io.sentry.config.i
import kotlinx.coroutines.CoroutineScope

class OnLaidOutCoroutine(
    private val data: ScrollableTabData,
    private val index: Int
) {
    suspend operator fun CoroutineScope.invoke() {
        // Scroll by the distance between the target offset and the current scroll position
        val previousIndex = index - data.scrollState.value

        // The delta is relative to the current position, e.g. index 300 with value 120 scrolls by
        // 180.
        data.scrollState.i(
            previousIndex,
            TabComponents.SelectedTextStyle
        )
    }
}
