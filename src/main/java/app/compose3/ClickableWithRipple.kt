package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * clickableWithRipple in the call form some screens use, the modifier first: a click without
 * press feedback added to modifier (as ModifiersKt's form draws it, whatever showRipple says).
 */
fun clickableWithRipple(modifier: Modifier, showRipple: Boolean = false, action: () -> Unit): Modifier =
    modifier.clickable(interactionSource = null, indication = null, onClick = action)
