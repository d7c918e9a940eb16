package app.comics.ui2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [onExceed] once the drag offset has passed [threshold];
 * otherwise the offset snaps back to zero.
 */
class ScrollThresholdAction(
    private val threshold: Float,
    private val onExceed: () -> Unit,
    private val dragOffset: MutableFloatState,
) {
    /**
     * Strictly greater, so an offset exactly at the threshold is reset to zero. Passing it leaves
     * the offset unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope, scrollOffset: Float) {
        if (dragOffset.floatValue > threshold) {
            onExceed()
        } else {
            dragOffset.floatValue = 0f
        }
    }
}
