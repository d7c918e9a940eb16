/*
 * Draws one row of the official-group list: a circular cropped image, a one-line title and
 * description, and a fixed-size button that opens the group's URL. An instance holds the whole
 * list and a context and is invoked with an index, so the screen can build it inside each lazy
 * item and choose the row by position.
 */
package app.group

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.OfficialGroup
import app.crypto.openUrl
import app.compose3.AppShapes as Shapes
import app.theme.ChannelScreen
import app.theme.FontStyles.fontWeight340
import app.compose.layout.SimpleBgTabSwitcher
import app.compose.layout.showImage

internal class GroupItemRenderer(private val groups: List<OfficialGroup>, private val context: Context) {
    @Composable
    operator fun invoke(index: Int) {
        // Throws IndexOutOfBoundsException outside 0 until groups.size; the screen only passes
        // indices below data.size.
        val group = groups[index]
        // Padding before background leaves an outer margin around the card; the padding after it
        // insets the content 10 dp inside the card.
        Row(
            Modifier
                .padding(start = 11.dp, top = 10.dp, end = 9.dp)
                .fillMaxWidth()
                .height(60.dp)
                .background(ChannelScreen.defaultTheme.itemBackground, Shapes.card)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            showImage(
                Modifier.padding(end = 10.dp)
                    .size(40.dp)
                    .clip(CircleShape), group.image, ContentScale.Crop
            )
            // weight(1f) gives the text column the width left after the 40 dp image, its 10 dp gap
            // and the 72 dp button, so long titles stay within one line instead of pushing the
            // button out.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    group.title,
                    maxLines = 1,
                    style = fontWeight340(color = ChannelScreen.defaultTheme.textPrimary, fontSize = 14.sp)
                )
                Text(
                    group.description,
                    maxLines = 1,
                    style = fontWeight340(color = ChannelScreen.defaultTheme.textSecondary, fontSize = 12.sp, lineHeight = 14.sp)
                )
            }
            // The button keeps a fixed 72 by 28 dp size whatever the text length.
            SimpleBgTabSwitcher(
                Modifier.size(72.dp, 28.dp), "立即加入", textStyle = fontWeight340(
                    color = ChannelScreen.defaultTheme.textPrimary,
                    fontSize = 14.sp
                )
            ) {
                // Tapping hands the group's URL to openUrl on the context supplied when the
                // renderer was built.
                context.openUrl(group.url)
            }
        }
    }
}
