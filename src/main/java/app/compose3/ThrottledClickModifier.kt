package app.compose3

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
    val wrapped = remember(500L, action) { LambdaAction(last, 0, action) }
    then(
        androidx.compose.foundation.b_2.a(
            Modifier,
            null,
            null,
            enabled,
            wrapped,
        )
    )
}
