/*
 * Holds one shared composable lambda that draws a fixed 10dp vertical spacer, for reuse wherever a
 * placeholder gap is needed.
 */
package ai.syreno

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PlaceholderLambdas {
    val placeholderLambda: @Composable () -> Unit = { Spacer(Modifier.height(10.dp)) }
}
