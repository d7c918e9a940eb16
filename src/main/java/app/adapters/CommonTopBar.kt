/*
 * Draws the trailing action of a top bar row: a weighted Spacer pushes a small clickable text
 * label to the row's end, and a tap on the label calls openSystemConfigUrl with the context given
 * to the constructor.
 */
package app.adapters

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.clickableIf
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.callbacks.DimenExt
import app.nav.openSystemConfigUrl
import androidx.compose.foundation.layout.RowScope as m2_2
import androidx.compose.foundation.layout.Spacer

class CommonTopBar(val context: Context) {
    @Composable
    operator fun invoke(rowScope: m2_2) {
        // weight is only reachable inside RowScope, hence the with block; because the Spacer takes
        // all leftover width, the label ends up right-aligned.
        with(rowScope) { Spacer(Modifier.weight(1f)) }
        val context = context
        // Remembered per context, so recomposition reuses the same navigation lambda instead of
        // building a new one.
        // Opens the service link (app.video.detail.NavigationLambda's case 1).
        val navigation = remember(
            context
        ) {
            { openSystemConfigUrl(context) }
        }
        // Styled with the default theme's secondary text color at 12 sp; the 10 dp end padding
        // keeps the label off the edge.
        Text(
            "客服",
            Modifier
                .clickableIf(onClick = navigation)
                .padding(end = 10.dp),
            style = FontStyles.fontWeight340(
                ChannelScreen.getDefaultTheme().secondaryText,
                DimenExt.sp(12)
            ),
        )
    }
}
