/*
 * Draws a settings row 50dp high and full width on the theme's surface colour, with 15dp side
 * padding. The title sits at the start and the caller's RowScope content is pushed to the end.
 */
package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChannelScreen
import androidx.compose.ui.text.TextStyle

/** A settings row: the title on the left, the given content (a switch, a label, an arrow) on the right. */
@Composable
fun SettingItem(modifier: Modifier, title: String, content: @Composable RowScope.() -> Unit) {
    // The theme is read on every composition, so a theme change shows without the caller passing
    // colours.
    val theme = ChannelScreen.getDefaultTheme()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(theme.surface)
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, style = TextStyle(color = theme.textPrimary, fontSize = 15.sp))
        // The weighted Spacer takes all free width, which pushes content to the right edge
        // whatever its size.
        Spacer(Modifier.weight(1f))
        content()
    }
}
