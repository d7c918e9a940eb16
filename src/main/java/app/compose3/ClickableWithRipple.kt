package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * clickableWithRipple in the call form some screens use, the modifier first: a click without
 * press feedback added to modifier.
 */
fun clickableWithRipple(modifier: Modifier, enabled: Boolean = true, action: () -> Unit): Modifier =
    modifier.clickable(interactionSource = null, indication = null, enabled = enabled, onClick = action)
