/*
 * Exposes the screen's scaffold body and button composables as public lambdas backed by the
 * internal implementations.
 */
package app.sollarel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object SollaRelComposables {
    val scaffoldLambda: @Composable (PaddingValues) -> Unit = SollaRelScaffoldContent

    val buttonLambda: @Composable (() -> Unit) -> Unit = SollaRelButtonContent
}
