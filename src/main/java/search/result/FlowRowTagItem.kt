/*
 * Draws one pill-shaped tag whose background and text colors depend on whether selectedIdState
 * holds its id, and reports the id to onSelect on click.
 */
package search.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChannelScreen
import app.compose3.SpacingTokens
import ui.click

/**
 * Reading selectedIdState.value here subscribes the item to that state, so every tag sharing it
 * recolors when the selected id changes.
 */
@Composable
fun FlowRowScope.FlowRowTagItem(
    text: String,
    id: Long,
    selectedIdState: MutableState<Long>,
    onSelect: (id: Long) -> Unit
) = Box(
    Modifier
        .height(28.dp)
        .background(
            if (selectedIdState.value == id) ChannelScreen.getDefaultTheme().primary else ChannelScreen.getDefaultTheme().inputBackground,
            SpacingTokens.roundedShape50
        )
        .padding(horizontal = 9.dp, vertical = 0.dp)
        .click {
            // The item never writes selectedIdState itself; the highlight only moves if onSelect
            // updates that same state.
            onSelect(id)
        },
    contentAlignment = Alignment.Center
) {
    // A selected tag gets white text on the primary background; any other tag gets textSecondary
    // on inputBackground, both at 13sp.
    Text(
        text,
        style = TextStyle(
            color = if (selectedIdState.value == id) ChannelScreen.getDefaultTheme().white else ChannelScreen.getDefaultTheme().textSecondary,
            fontSize = 13.sp
        )
    )
}
