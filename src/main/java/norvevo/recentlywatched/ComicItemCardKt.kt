/*
 * Draws one comic tile as a fixed 88 by 70 dp clickable column, with the cover loaded from the
 * comic's image URL on top and its title below, forwarding taps to onClick.
 */
package norvevo.recentlywatched

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.business.discovery.norveVo.beans.ComicItem
import app.compose.layout.showImage
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose3.AppShapes.cover as CoverShape
import app.compose3.clickableWithRipple as clickableItem
import unnamed.drawText as StyledText

@Composable
fun ComicItemCard(comic: ComicItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .width(88.dp)
            .height(70.dp)
            .clickableItem(onClick = { onClick() })
    ) {
        // The cover fills the tile width and is cropped into the cover shape, so an image of any
        // aspect ratio ends up 88 by 50 dp.
        showImage(
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(CoverShape),
            comic.imageVO.url,
            ContentScale.Crop,
        )
        Spacer(Modifier.height(5.dp))
        // The title gets the weight-1 remainder of the 70 dp column: 70 minus 50 for the image and
        // 5 for the spacer leaves 15 dp for 11 sp text.
        StyledText(
            comic.title,
            Modifier
                .fillMaxWidth()
                .weight(1f),
            style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.textBodySmall, 11.sp),
        )
    }
}
