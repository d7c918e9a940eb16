package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composed modifier factory that makes the element clickable; [action] is wrapped
 * together with a remembered click time.
 */
fun ThrottledClickModifier(
    enabled: Boolean,
    action: () -> Unit,
): @Composable Modifier.() -> Modifier = {
    val last = remember { mutableLongStateOf(0L) }
    // Ignore clicks that come within 500 ms of the last accepted one (LambdaAction's case 0,
    // whose other cases can't be built).
    val wrapped = remember(500L, action) {
        {
            val now = System.currentTimeMillis()
            if (now - last.longValue >= 500) {
                last.longValue = now
                action()
            }
        }
    }
    then(
        Modifier.clickable(
            interactionSource = null,
            indication = null,
            enabled = enabled,
            onClick = wrapped,
        )
    )
}
