/*
 * Watches every pointer event in the Main pass and mirrors whether any pointer is down into
 * vm.isTouching, writing only when the value actually changes.
 */
package app.comics.ui

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ComicsPointerHandler(
    private val vm: ComicsReadVm,
) : PointerInputEventHandler {
    /**
     * Loops until the enclosing pointer-input coroutine is cancelled.
     */
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Track whether any pointer is currently pressed
            while (true) {
                // Events are read without being consumed, so other pointer handlers still receive
                // them.
                val event = awaitPointerEvent(PointerEventPass.Main)
                val anyPressed = event.changes.any {
                    it.pressed
                }
                if (anyPressed && !vm.isTouching.value) {
                    vm.isTouching.value = true
                } else if (!anyPressed && vm.isTouching.value) {
                    vm.isTouching.value = false
                }
            }
        }
    }
}
