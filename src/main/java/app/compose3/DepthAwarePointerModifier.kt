/*
 * Attaches a pointer-input handler that knows whether the on-screen keyboard is showing.
 * Visibility comes from the bottom IME inset, read again on each recomposition, and is passed with
 * the keyboard controller into a remembered ClearFocusPointerHandler.
 */
package app.compose3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

fun Modifier.depthAwarePointer(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    // The inset is read in pixels and converted to dp, so any nonzero IME height counts as
    // visible.
    val imeHeight = density.run { ime.getBottom(this).toDp() }
    val isKeyboardVisible = imeHeight > 0.dp
    
    val pointerInputHandler = remember(isKeyboardVisible, keyboardController, false) {
        ClearFocusPointerHandler(isKeyboardVisible, keyboardController)
    }
    
    // Passing the visibility as a key restarts pointer handling when it flips, so the handler
    // never keeps a stale flag.
    pointerInput(isKeyboardVisible, pointerInputHandler)
}
