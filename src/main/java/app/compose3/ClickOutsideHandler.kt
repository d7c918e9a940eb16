/*
 * Runs the given callback for each tap detected anywhere in the element it is attached to,
 * regardless of tap position.
 */
package app.compose3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ClickOutsideHandler(private val onTapOutside: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures {
            onTapOutside()
        }
    }
}
