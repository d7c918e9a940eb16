/*
 * Pointer input handler whose invoke returns at once, reacting to no pointer events.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Class: NoOpPointerHandler
 * Description: 无操作的指针事件处理器
 */
object NoOpPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // no-op
    }
}
