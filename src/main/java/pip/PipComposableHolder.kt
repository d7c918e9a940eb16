/*
 * Exposes PipButtonLambda as a stored composable function value.
 */
package pip

import androidx.compose.runtime.Composable

object PipComposableHolder {
    val pipButtonContent: @Composable (checkPip: () -> Unit) -> Unit = { checkPip ->
        PipButtonLambda(checkPip)
    }
}
