/*
 * Turns horizontal drags into a seek fraction: on each move, the pointer x is divided by the track
 * width held in a MutableState and clamped to 0..1 before onDrag gets it, while drag start and end
 * are forwarded unchanged.
 */
package app.player.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// ── Shared drag gesture handler ───────────────────────────────────────────────
internal class SeekDragHandler(
    private val onDragStart: () -> Unit,
    private val onDragEnd: () -> Unit,
    private val onDrag: (Float) -> Unit,
    private val trackWidthPx: MutableState<Int>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Example: x 150 on a 300px track gives 0.5, and dragging past either end yields 0 or 1.
        detectHorizontalDragGestures(
            onDragStart = { onDragStart() },
            onDragEnd = { onDragEnd() },
            onHorizontalDrag = { change, _ ->
                onDrag((change.position.x / trackWidthPx.value).coerceIn(0f, 1f))
            }
        )
    }
}
