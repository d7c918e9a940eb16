/*
 * Column-scoped shortcut that forwards width and content unchanged to TabComponents.TabContent.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.TabContent(width: Float, content: @Composable () -> Unit)
= TabComponents.TabContent(width, content)
