/*
 * Builds the trailing action of a top bar as row-scope content: a "作品记录" text with 10dp end
 * padding. Its tap runs a ScannerPermissionAction built from the context and the theme flag.
 */
package ai.syreno

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableWithRipple
import app.qrcode.ScannerPermissionAction
import app.theme.ChannelScreen
import app.theme.FontStyles

internal fun WorkRecordTopBar(
    context: Context,
    isDarkTheme: Boolean
): @Composable RowScope.() -> Unit = {
    val endPadding = Modifier.padding(end = 10.dp)
    val onClick = remember(context, isDarkTheme) { ScannerPermissionAction(context, isDarkTheme) }
    Text(
        text = "作品记录",
        modifier = endPadding.clickableWithRipple(onClick = onClick::invoke),
        style = FontStyles.fontWeight500(ChannelScreen.defaultTheme.actionText, 12.sp)
    )
}
