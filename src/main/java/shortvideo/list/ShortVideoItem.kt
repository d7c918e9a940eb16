/*
 * Renders one video as a clickable grid card: a cropped cover image with a coverMask strip along
 * its bottom, a fixed-height title of up to two lines, and a footer row. The footer shows either a
 * single-line copy of the title or the uploader's avatar and nickname, depending on showTitle,
 * followed by the formatted play count. Tapping the card opens VideoPlayerScreenRoute for this
 * video, passing the list type read at the moment of the tap.
 */
package shortvideo.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.showImage as ImageView
import app.compose3.AppShapes
import app.compose3.clickableIf
import com.video.business.shortVideo.ShortViewListType
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.crypto.CommonUtils
import com.video.bean.Video

@Composable
fun ShortVideoItem(
    modifier: Modifier,
    bean: Video,
    shortViewListType: () -> ShortViewListType?,
    showTitle: Boolean
) {

    val context = LocalContext.current

    // The context is captured during composition, but shortViewListType is only invoked inside
    // onClick, so navigation gets whatever list type the lambda returns when the card is tapped,
    // not when it was composed.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(AppShapes.card)
            .background(appColors().cardBackground)
            .clickableIf(
                onClick = {
                    VideoPlayerScreenRoute.goto(context, bean, shortViewListType())
                }
            )
    ) {
        // The cover's height follows from the card's full width: height = width / 0.692, so a
        // 160dp-wide card gets a cover about 231dp tall.
        Box(modifier = Modifier.aspectRatio(0.692f)) {
            ImageView(
                modifier = Modifier.fillMaxSize(),
                path = bean.playInfo.cover,
                contentScale = ContentScale.Crop
            )
            // Declared after the image, so the Box draws this 40dp coverMask strip on top of the
            // cover's lower edge rather than below it.
            Spacer(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(appColors().coverMask)
            )
        }
        // Modifier order matters here: the 10dp top padding sits outside the fixed 39dp height,
        // while the horizontal padding is applied inside it. Every card therefore reserves the
        // same title height whether the title takes one line or two, which keeps cards in the same
        // grid row aligned.
        Text(
            text = bean.title,
            modifier = Modifier.padding(top = 10.dp)
                .fillMaxWidth()
                .height(39.dp)
                .padding(horizontal = 10.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle(appColors().titleText, 13.sp)
        )
        // Both Text children in each branch have weight 1, so they split equally the width left
        // after unweighted children. In the avatar branch, the 20dp image is measured first, and
        // the nickname's 4dp start padding comes out of its own weighted share.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val label by remember(bean) { derivedStateOf { bean.title } }
            if (showTitle) {
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = textStyle(appColors().secondaryText, 12.sp)
                )
            } else {
                val user = bean.appUser
                ImageView(
                    modifier = Modifier.border(1.dp, Color.White, CircleShape)
                        .clip(CircleShape)
                        .size(20.dp),
                    path = user.avatarUrl
                )
                Text(
                    text = user.nickname,
                    modifier = Modifier.padding(start = 4.dp).weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle(appColors().secondaryText, 12.sp)
                )
            }
            // Right-aligned so the count sits at the row's end; the formatted count is followed by
            // a fixed text suffix.
            Text(
                text = CommonUtils.formatCount(bean.playCount) + "次观看",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = textStyle(appColors().secondaryText, 12.sp)
            )
        }
    }
}
