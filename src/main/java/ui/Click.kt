package ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click without ripple or other press feedback (as app.compose3.clickableWithRipple draws it). */
fun Modifier.click(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null) { onClick() }
