/*
 * Runs one heart cycle: it writes the tap position with the flag on and a random tilt, waits 800
 * ms, then writes the flag off.
 */
package app.reel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

class RandomOffsetEffect(
    private val state: MutableState<Triple<Offset, Boolean, Float>>,
    private val gestureOffset: Offset
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The tilt is reused for the hide write, so the icon keeps its angle while animating out.
        val randomOffset = (-10..10).random()
        // Show animation
        state.value = Triple(this.gestureOffset, true, randomOffset.toFloat())
        // Hide animation after delay
        scope.safeDelay(800L)
        state.value = Triple(gestureOffset, false, randomOffset.toFloat())

    }
}
