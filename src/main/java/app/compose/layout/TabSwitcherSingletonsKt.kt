/*
 * Holds a shared composable BoxScope lambda that draws nothing.
 */
package app.compose.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val tabSwitcherLambda: @Composable BoxScope.() -> Unit = {}
