/*
 * Offers two modifiers that attach pointer handlers: one briefly sets the shared keyboardActive
 * flag on each press, the other hides the software keyboard on each press.
 */
package app.compose3

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/* ── SATU state baca bersama ── */
val keyboardActive = mutableStateOf(false)

fun Modifier.autoHideKeyboard(): Modifier = composed {
    val handler = remember { AutoHideKeyboardHandler }
    pointerInput(Unit, handler)
}

fun Modifier.clearFocusOnTapOutside(): Modifier = composed {
    // The controller is read during composition and may be null, in which case presses hide
    // nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    pointerInput(Unit, ClearFocusPointerHandler(true, keyboardController))
}
