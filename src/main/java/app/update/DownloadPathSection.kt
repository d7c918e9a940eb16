/*
 * Renders, for each download address in the app info, two chip-shaped controls side by side: a
 * numbered label that opens the address through an ACTION_VIEW intent, and a button that copies
 * the address to the clipboard. The class keeps the data and context it was built with, and its
 * invoke operator emits the rows, so a caller builds an instance and then calls it inside
 * composition.
 */
package app.update

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.AppInfoData
import app.compose3.AppShapes
import app.compose3.noRippleClickable
import app.compose3.clickableIf as throttleClickable
import app.theme.ChannelScreen
import app.theme.FontStyles

// One row per download link: a numbered label that opens it and a button that copies it.
class DownloadPathSection(
    val appInfo: AppInfoData,
    val context: Context,
) {
    /**
     * Calling the instance, as DownloadPathSection(info, context)(), emits one Row per entry of
     * downloadLinks; an empty list emits nothing.
     */
    @Composable
    operator fun invoke() {
        // The index only sets the label number; both click handlers use the address itself.
        appInfo.downloadLinks.forEachIndexed { index, address ->
            Row {
                // A fixed 78 by 23 dp chip that uses the chip shape for both its background and
                // its clip; tapping it opens this row's address.
                Row(
                    modifier = Modifier
                        .size(78.dp, 23.dp)
                        .background(ChannelScreen.defaultTheme.cardBackground, AppShapes.chip)
                        .clip(AppShapes.chip)
                        .clipToBounds()
                        .noRippleClickable {
                            // FLAG_ACTIVITY_NEW_TASK is required when the context passed in is not
                            // an Activity; the address string goes to Uri.parse unchanged, and the
                            // system picks the app that handles the intent.
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(address))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Label numbers start at 1, so the entry at index 0 shows 1 and the entry at
                    // index 2 shows 3.
                    Text(
                        text = "下载线路${index + 1}",
                        textDecoration = TextDecoration.Underline,
                        style = FontStyles.createFontStyle(
                            color = ChannelScreen.defaultTheme.textSecondary,
                            textSize = 12.sp
                        )
                    )
                }
                // The copy chip sits 7 dp to the right of the open chip and is narrower, at 64 dp;
                // its click goes through the aliased throttleClickable modifier rather than
                // noRippleClickable.
                Box(
                    modifier = Modifier
                        .padding(start = 7.dp)
                        .size(64.dp, 23.dp)
                        .background(ChannelScreen.defaultTheme.cardBackground, AppShapes.chip)
                        .clip(AppShapes.chip)
                        .clipToBounds()
                        .throttleClickable {
                            // The clipboard service is looked up on each tap from the context
                            // given to the constructor.
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Only the raw address is copied, as plain text with a null label, and
                            // it replaces whatever the primary clip held before.
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, address))
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // Highlight color at 11 sp, while the open chip's label uses the secondary
                    // color at 12 sp.
                    Text(
                        text = "复制链接",
                        textDecoration = TextDecoration.Underline,
                        style = FontStyles.createFontStyle(
                            color = ChannelScreen.defaultTheme.textHighlight,
                            textSize = 11.sp
                        )
                    )
                }
            }
        }
    }
}
