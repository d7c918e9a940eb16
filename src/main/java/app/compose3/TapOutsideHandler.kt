package app.compose3

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

// Clears focus and hides the keyboard when a press reaches the final pass
class TapOutsideHandler(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onTapOutside: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Loops until the pointerInput coroutine is cancelled.
            while (true) {
                // The final pass sees each event after child elements have handled it.
                val event = awaitPointerEvent(PointerEventPass.Final)
                // Only presses count, and none while keyboardActive is set.
                if (event.type == PointerEventType.Press && !keyboardActive.value) {
                    // Without force, a focused element may keep its focus.
                    focusManager.clearFocus(false)
                    keyboardController?.hide()
                    onTapOutside()
                }
            }
        }
    }
}
