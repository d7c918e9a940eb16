package app.pullrefresh

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.compose3.ListTimestamps

class PullRefreshState (
    refreshingOffset: Int = 0,
) {
    var offsetDelta = 0f

    private val offset: MutableState<Int> = mutableStateOf(0)
    private val target: MutableState<Int> = mutableStateOf(0)
    val threshold: MutableState<Int> = mutableStateOf(Int.MAX_VALUE)
    val refreshing = mutableStateOf(false)

    val scroller = ScrollableState { delta ->
        // A pull down makes the offset negative; a positive delta takes it back to 0 at most and
        // leaves the rest unconsumed. Keeps the fractional part so that small deltas are not lost.
        val consumed = delta.coerceAtMost(-(offset.value + offsetDelta))
        offsetDelta += consumed
        // Example: deltas 0.4, 0.4, 0.4 add 0, 0, then 1 to offset, leaving 0.2. toInt truncates
        // toward zero, so -1.5 adds -1 and keeps -0.5.
        val whole = offsetDelta.toInt()
        offset.value += whole
        offsetDelta -= whole
        consumed
    }
    val connection = NestScrollConnection(this)

    // Ignores scrolling for a short time after the page layout started.
    internal fun performScroll(delta: Float): Float {
        // Within 200 ms of ListTimestamps.startTime nothing is consumed and offset stays unchanged.
        if (System.currentTimeMillis() - ListTimestamps.startTime < 200L) {
            return 0f
        }
        // Deltas are negated in and out, so the return value is in the caller's sign.
        return -scroller.dispatchRawDelta(-delta)
    }

    internal fun getOffset() = offset.value

    // Animates the offset towards the target.
    suspend fun settle() {
        val difference = target.value
        val current = getOffset()
        // Scrolls by target minus offset; e.g. target 0 and offset 120 animate by -120.
        scroller.animateScrollBy(difference.toFloat() - current)
    }
}
