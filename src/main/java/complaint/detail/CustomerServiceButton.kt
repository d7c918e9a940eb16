/*
 * Supplies a trailing "customer service" text link for a row, such as a top bar's action area.
 * Tapping it opens the configured URL through openSystemConfigUrl.
 */
package complaint.detail

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.openSystemConfigUrl
import app.theme.ChannelScreen
import app.theme.FontStyles.fontWeight400
import app.compose3.clickableIf

/**
 * The returned lambda runs in RowScope so it can use weight. The spacer with weight 1f takes the
 * row's spare width and pushes the text to the end.
 */
internal fun CustomerServiceButton(
    context: Context
): @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.weight(1f))
    Text(
        text = "客服",
        modifier = Modifier
            .clickableIf(
                onClick = remember(context) { { openSystemConfigUrl(context) } }
            )
            .padding(end = 10.dp),
        style = fontWeight400(
            color = ChannelScreen.getDefaultTheme().secondaryText,
            fontSize = 12.sp
        )
    )
}
