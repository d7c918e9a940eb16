/*
 * Draws one comic as a tappable card: a cropped cover, a one-line title, then a row with the
 * chapter count, a faint separator and the serial status. A tap anywhere in the column calls
 * openComicsRead with the item's id. Text colours come from the default ChannelScreen theme.
 */
package app.comics.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.RemoteImage
import app.compose3.AppShapes
import app.theme.ChannelScreen
import androidx.compose.ui.text.TextStyle
import app.nav.openComicsRead
import com.video.business.discovery.norveVo.beans.ComicItem

object ComicItemCard {
    @Composable
    fun Content(modifier: Modifier, item: ComicItem) {
        val context = LocalContext.current
        // Keyed on item and context, so recompositions reuse the same lambda until one of them
        // changes, and the clickable modifier is not handed a new instance each time.
        val onClick = remember(item, context) { { openComicsRead(context, item.id) } }

        // The whole column, cover included, is the tap target. The cover's height follows its
        // width through the fixed ratio: a 104 dp wide card gets a cover about 146 dp tall.
        Column(
            modifier = modifier.clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
        ) {
            // The cover URL is the image model; the loader's cache is keyed by it.
            RemoteImage(
                Modifier.fillMaxWidth().aspectRatio(0.71153843f).clip(AppShapes.imageCorner),
                item.imageVO.url,
                ContentScale.Crop
            )

            // Long titles are cut to one line with an ellipsis.
            Text(
                item.title,
                Modifier.padding(top = 10.dp, bottom = 3.dp).fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(ChannelScreen.getDefaultTheme().textPrimary, 13.sp, lineHeight = 15.sp)
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "共${item.chapterCount}话",
                    style = TextStyle(ChannelScreen.getDefaultTheme().textSecondary, 11.sp, lineHeight = 15.sp)
                )
                Text(
                    " ✦ ",
                    style = TextStyle(Color.White.copy(alpha = 0.4f), 6.sp)
                )
                // Only progressStatus 2 gets the finished label; any other value, including an
                // unknown code, shows the ongoing label.
                Text(
                    if (item.progressStatus == 2) "已完结" else "连载中",
                    style = TextStyle(ChannelScreen.getDefaultTheme().textSecondary, 11.sp, lineHeight = 15.sp)
                )
            }
        }
    }
}
