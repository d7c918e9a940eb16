/*
 * Builds a pointer handler that reads events in the Initial pass, so it sees a press before child
 * elements do. On each press it hides the software keyboard when shouldClear is true and a
 * controller exists, without consuming the event.
 */
package app.compose3

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun ClearFocusPointerHandler(
    shouldClear: Boolean,
    keyboardController: SoftwareKeyboardController?,
): PointerInputEventHandler = PointerInputEventHandler {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)

            if (event.type == PointerEventType.Press && shouldClear) {
                keyboardController?.hide()
            }
        }
    }
}
