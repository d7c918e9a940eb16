/*
 * Renders a full-width EmptyState, inset 10 dp on each side with its content centred vertically,
 * for any style other than 2; style 2 renders nothing.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.EmptyState

@Composable
fun ProfileQueryDividerContent(style: Int) {
    if (style != 2) EmptyState(
        modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    )
}
