/*
 * Shows a centred footer line: the caller's text in secondary colour, followed by a tappable
 * service label in accent colour, both 12 sp with 1 sp letter spacing.
 */
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import app.compose3.clickableIf
import app.postdetail.NavigationAction
import app.theme.ChannelScreen
import app.theme.FontStyles

@Composable
fun ServiceBar(modifier: Modifier, text: String) {
    val context = LocalContext.current
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center) {
        Text(text = text, style = FontStyles.fontWeight340(ChannelScreen.getDefaultTheme().textSecondary, 12.sp, letterSpacing = 1.sp))
        // Remembered per context, so recompositions reuse one NavigationAction, and only the
        // second label is clickable.
        val onClick = remember(context) {
            NavigationAction(context, 1)
        }
        // The leading space separates this label from the caller's text.
        Text(text = " 在线客服", modifier = Modifier.clickableIf(onClick = onClick::invoke), style = FontStyles.fontWeight340(ChannelScreen.getDefaultTheme().accent, 12.sp, letterSpacing = 1.sp))
    }
}
