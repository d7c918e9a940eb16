/*
 * Lowers a shared refreshing flag on each pointer press seen in the Initial pass; it never raises
 * the flag and consumes nothing.
 */
package app.pullrefresh

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Sets the state to false whenever a pointer is pressed in the initial pass.
class OuterNestScrollHandler(private val refreshing: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val postNavigationEvent = awaitPointerEvent(PointerEventPass.Initial)
                if (postNavigationEvent.type == PointerEventType.Press) {
                    // Initial runs ahead of Main, so InnerNestScrollHandler's true for the same
                    // press on this flag overrides this.
                    refreshing.value = false
                }
            }
        }
    }
}
