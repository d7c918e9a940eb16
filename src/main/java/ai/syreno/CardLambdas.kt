/*
 * Holds one shared composable lambda that draws a fixed 10dp vertical spacer, so callers can reuse
 * the same gap instance.
 */
package ai.syreno

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CardLambdas {
    val cardLambda: @Composable () -> Unit = { Spacer(Modifier.height(10.dp)) }
}
