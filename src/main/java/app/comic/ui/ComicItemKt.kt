/*
 * Renders one ranked comic card 91dp wide, made of a cropped 126dp cover, a single-line title and
 * a popularity line. A rank badge is layered over the cover's top-left corner. The outer Box draws
 * the badge on top of the column because the badge is declared after it. The whole card is one
 * click target that calls onClick.
 */
package app.comic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.compose3.clickableWithRipple
import app.compose3.roundedShape5
import app.compose.layout.ImageView
import app.compose.image.imageSource
import app.theme.ChannelScreen
import app.theme.FontStyles.fontWeight400
import app.theme.FontStyles.simpleTextStyle
import com.video.business.discovery.norveVo.beans.ComicItem
import ee4b9.e2b006e3.e3dd60.R
import app.crypto.formatCountWithUnit
import unnamed.TextView

@Composable
fun ComicItem(index: Int, comic: ComicItem, onClick: () -> Unit) {
    Box(modifier = Modifier
        .width(91.dp)
        .wrapContentHeight()
        .clickableWithRipple(onClick = onClick), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            ImageView(modifier = Modifier
                .fillMaxWidth()
                .height(126.dp)
                .clip(roundedShape5),
                src = imageSource(comic.imageVO.url),
                scaleType = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = comic.title, overflow = TextOverflow.Ellipsis, maxLines = 1, style = fontWeight400(Color.White, size = 13.sp))
            Spacer(modifier = Modifier.height(3.dp))
            // Popularity goes through formatCountWithUnit with its flag set to true, and the fixed
            // suffix is appended after it. The line is drawn in white at 40% alpha.
            TextView(text = "${formatCountWithUnit(comic.popularity, true)}热度", style = fontWeight400(Color.White.copy(alpha = 0.4f), size = 11.sp))
        }
        // The badge column is 16dp wide and inset 3dp from the start. The image fills that width
        // and scales its height to keep its aspect ratio.
        Box(modifier = Modifier
            .padding(start = 3.dp)
            .align(Alignment.TopStart)
            .width(16.dp)
            .wrapContentHeight(), contentAlignment = Alignment.Center) {
            val theme = ChannelScreen.getDefaultTheme()
            // The index is zero-based, so ranks 0, 1 and 2 each get their own flag drawable. Every
            // other index falls back to the shared number background; for example, index 5 uses
            // bg_comic_number.
            Image(painter = when (index) {
                0 -> painterResource(id = R.drawable.ic_comic_list_flag_1)
                1 -> painterResource(id = R.drawable.ic_comic_list_flag_2)
                2 -> painterResource(id = R.drawable.ic_comic_list_flag_3)
                else -> painterResource(id = R.drawable.bg_comic_number)
            }, contentDescription = null, modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )
            // The rank number is drawn over the badge as index plus one, so index 0 shows 1 and
            // index 9 shows 10.
            Text(text = "${index + 1}", style = simpleTextStyle(theme.textPrimary, 11.sp))
        }
    }
}
