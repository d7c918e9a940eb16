package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
