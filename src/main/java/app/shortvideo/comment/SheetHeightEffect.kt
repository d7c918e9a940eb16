/*
 * Marks the keyboard as seen once its height rises above 0dp, and closes the real comment input
 * when the height returns to 0dp after that.
 */
package app.shortvideo.comment

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun sheetHeightEffect(
    sheetHeight: State<Dp>,
    showRealInput: MutableState<Boolean>,
    wasVisible: MutableState<Boolean>
) {
    when {
        sheetHeight.value > 0.dp -> wasVisible.value = true
        wasVisible.value && sheetHeight.value == 0.dp -> showRealInput.value = false
    }
}
