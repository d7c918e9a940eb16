/*
 * Watches pointer events in the Main pass. On each press it sets the shared keyboardActive flag to
 * true, then launches a coroutine in a new MainScope, separate from this pointer loop, that clears
 * the flag 60 milliseconds later.
 */
package app.compose3

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal val AutoHideKeyboardHandler: PointerInputEventHandler = PointerInputEventHandler {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)

            if (event.type == PointerEventType.Press) {
                keyboardActive.value = true
                MainScope().launch {
                    delay(60L)
                    keyboardActive.value = false
                }
            }
        }
    }
}
