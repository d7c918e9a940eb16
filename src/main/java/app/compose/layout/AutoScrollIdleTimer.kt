/*
 * Records the current time as the last interaction while the user neither drags nor presses, and
 * stores zero while either is happening.
 */
package app.compose.layout

import androidx.compose.runtime.MutableState

fun AutoScrollIdleTimer(
    isDragged: MutableState<Boolean>,
    isPressed: MutableState<Boolean>,
    lastInteractionTime: MutableState<Long>,
) {
    lastInteractionTime.value = if (!isDragged.value && !isPressed.value) {
        System.currentTimeMillis()
    } else {
        0L
    }
}
