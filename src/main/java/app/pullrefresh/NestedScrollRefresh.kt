/*
 * Turns nested scroll and fling events into a vertical offset held in a shared Animatable,
 * positive for pull-down and negative for pull-up. Pre-scroll shrinks an existing offset before
 * the child scrolls, and post-scroll grows it from drag the child left unused, both at half the
 * finger distance. Pre-fling fires a threshold callback and returns the offset to zero.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class NestedScrollRefresh(
    private val pullDownContent: (@Composable (Float) -> Unit)?,
    private val pullUpContent: (@Composable (Float) -> Unit)?,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
    private val refreshThreshold: Float,
    private val onRefreshTriggered: () -> Unit,
    private val dismissThreshold: Float,
    private val onDismissTriggered: () -> Unit,
    private val animationSpec: AnimationSpec<Float>
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        // A downward drag with no pull-down content passes straight to the child unless a negative
        // offset is still there to take back; the upward check mirrors it.
        if (dy > 0 && pullDownContent == null && offsetAnimatable.value >= 0f) return Offset.Zero
        if (dy < 0 && pullUpContent == null && offsetAnimatable.value <= 0f) return Offset.Zero

        // Only intercept the scroll while the indicator is displaced; the drag moves it at half speed
        if (abs(offsetAnimatable.value) > 0.5f) {
            val consume = dy * 0.5f
            val newOffset = offsetAnimatable.value + consume
            var actuallyConsume = dy
            // When half the drag would carry the offset past zero, only enough is consumed to land
            // on zero and the rest goes to the child; e.g. offset 10 and dy -30 give newOffset -5,
            // so actuallyConsume becomes -20.
            if (offsetAnimatable.value > 0 && newOffset < 0) {
                actuallyConsume = -offsetAnimatable.value / 0.5f
            } else if (offsetAnimatable.value < 0 && newOffset > 0) {
                actuallyConsume = -offsetAnimatable.value / 0.5f
            }
            coroutineScope.launch {
                val clamped = (offsetAnimatable.value + actuallyConsume * 0.5f).coerceIn(
                    if (offsetAnimatable.value > 0) 0f else offsetAnimatable.value + actuallyConsume * 0.5f,
                    if (offsetAnimatable.value < 0) 0f else offsetAnimatable.value + actuallyConsume * 0.5f
                )
                offsetAnimatable.snapTo(clamped)
            }
            return Offset(0f, actuallyConsume)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        if (dy > 0 && pullDownContent == null) return Offset.Zero
        if (dy < 0 && pullUpContent == null) return Offset.Zero

        // Only drag deltas grow the offset, not fling deltas; e.g. 40 px of leftover drag adds 20
        // px to the offset.
        if (source == NestedScrollSource.UserInput) {
            val forward = available.y > 0f && offsetAnimatable.value >= 0
            val backward = available.y < 0f && offsetAnimatable.value <= 0
            if (forward || backward) {
                coroutineScope.launch {
                    offsetAnimatable.snapTo(offsetAnimatable.value + available.y * 0.5f)
                }
                return Offset(0f, available.y)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val dy = available.y
        if (dy > 0 && pullDownContent == null && offsetAnimatable.value >= 0f) return Velocity.Zero
        if (dy < 0 && pullUpContent == null && offsetAnimatable.value <= 0f) return Velocity.Zero

        if (abs(offsetAnimatable.value) > 0.5f) {
            // With the default thresholds of 200, releasing at 250 fires onRefreshTriggered and
            // releasing at -250 fires onDismissTriggered.
            if (offsetAnimatable.value > refreshThreshold) {
                onRefreshTriggered()
            } else if (offsetAnimatable.value < -dismissThreshold) {
                onDismissTriggered()
            }
            // A downward or zero velocity is spent on the suspending return animation and fully
            // consumed, while an upward one snaps to zero and is left for the child.
            if (available.y >= 0f) {
                offsetAnimatable.animateTo(0f, animationSpec)
                return available
            } else {
                offsetAnimatable.snapTo(0f)
                return Velocity.Zero
            }
        }
        return Velocity.Zero
    }
}
