/*
 * Raises a shared refreshing flag on each pointer press seen in the Main pass; it never lowers the
 * flag and leaves events unconsumed.
 */
package app.pullrefresh

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Sets the state to true whenever a pointer is pressed in the main pass.
class InnerNestScrollHandler(private val refreshing: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.type == PointerEventType.Press) {
                    // Main follows Initial, so this write outlasts a false that
                    // OuterNestScrollHandler writes for the same press.
                    refreshing.value = true
                }
            }
        }
    }
}
