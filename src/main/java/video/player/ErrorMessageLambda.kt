/*
 * Returns a Compose error-slot lambda that renders LoadErrorView with the given message and
 * onRetry.
 */
package video.player

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

fun ErrorMessageLambda(
    onRetry: () -> Unit
): @Composable BoxScope.(String) -> Unit = { message ->
    LoadErrorView(this, message, onRetry)
}
