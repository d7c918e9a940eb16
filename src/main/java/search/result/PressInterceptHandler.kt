/*
 * Intercepts presses on a parent before its children see them. If the search query has changed, a
 * press reruns the search side effects and is consumed. Otherwise, while in input mode, it clears
 * the focus and consumes the press. In every other case the press passes through to the children
 * untouched.
 */
package search.result

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.search.SearchVm

class PressInterceptHandler(
    private val viewModel: SearchResultVm,
    private val uiState: SearchResultTagHolder,
    private val dataSource: SearchVm,
    private val focusManager: FocusManager,
    private val isInputMode: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Loops for as long as the pointer-input coroutine stays active.
            while (true) {
                // Initial pass sees the press before the children do
                val event = awaitPointerEvent(PointerEventPass.Initial)

                if (event.type == PointerEventType.Press) {
                    Log.d("ComposeEvent",
                        "Parent intercepted onPress! ${viewModel.hasQueryChanged()}"
                    )

                    // A changed query takes priority, so focus is not cleared in that case.
                    if (viewModel.hasQueryChanged()) {
                        viewModel.runSearchSideEffects(uiState, dataSource)
                        // Consuming the changes stops the children from also acting on this press.
                        event.changes.forEach { it.consume() }
                    } else if (isInputMode.value) {
                        // Passing false asks for a non-forced clear.
                        focusManager.clearFocus(false)
                        event.changes.forEach { it.consume() }
                    }
                }
            }
        }
    }

}
