/*
 * Clears a field's focus when the soft keyboard goes away while the field still has it. isFocused
 * follows focus events, and the second flag resets on each gain of focus and turns true once the
 * IME inset is seen above zero. The IME is watched only while the field is focused, and a drop
 * back to zero after that clears focus.
 */
package ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

/** A focused field gives up its focus when the keyboard is closed (back key or swipe). */
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    var isFocused by remember { mutableStateOf(false) }
    var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
    if (isFocused) {
        // The keyboard counts as visible while the IME's bottom inset is above zero.
        val imeIsVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
        val focusManager = LocalFocusManager.current
        // Keyed on visibility, so the effect reruns on each open or close of the keyboard.
        LaunchedEffect(imeIsVisible) {
            if (imeIsVisible) keyboardAppearedSinceLastFocused = true
            else if (keyboardAppearedSinceLastFocused) focusManager.clearFocus()
        }
    }
    onFocusEvent {
        // Acts only on a change of focus, so repeated events with the same focus leave the flags
        // alone.
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            // Without this reset, a true left over from an earlier focus, together with a keyboard
            // not yet open, would clear the new focus at once.
            if (isFocused) keyboardAppearedSinceLastFocused = false
        }
    }
}
