/*
 * Holds one shared composable lambda, built once from ContactServiceContent.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal val ContactServiceLambda: @Composable () -> Unit = ContactServiceContent()
}
