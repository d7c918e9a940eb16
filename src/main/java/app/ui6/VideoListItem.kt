/*
 * Renders one video as a clickable card in two layouts: a compact one with a cover, a two-line
 * title, the publish time and the play count, and an expanded one with a one-line title, the
 * author's avatar and nickname, and a play count shown only when expanded is true. Both
 * composables build the same cover area, a Box sized by ratio that holds the cropped cover image
 * with two overlays stacked on top. Both send a click to jumpVideoItem with the video and the
 * current Context.
 */
package app.ui6

import android.content.Context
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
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
import com.video.bean.Video
import app.compose.layout.showImage
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose3.AppShapes.cardShape as CardShape
import app.compose3.clickableIf
import app.crypto.formatCount
import util.formatPublishTime

@Composable
fun VideoListItem(
    modifier: Modifier,
    video: Video,
    selected: Boolean,
    ratio: Float,
    jumpVideoItem: (Video, Context) -> Unit
) {
    val context = LocalContext.current
    // The remember keys keep the same click lambda across recompositions and build a new one only
    // when video, context or jumpVideoItem changes, so the callback always gets the current video
    // and Context.
    val onClick = remember(video, context, jumpVideoItem) { { jumpVideoItem(video, context) } }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(CardShape)
            .background(appColors().cardBackground)
            .clickableIf(onClick = onClick)
    ) {
        Box {
            // aspectRatio divides width by height, so the cover's height follows from the card's
            // width; for example, a ratio of 1.5 on a 300dp wide card gives a 200dp tall cover.
            Box(modifier = Modifier.aspectRatio(ratio)) {
                showImage(Modifier.fillMaxSize(), video.cover.url, ContentScale.Crop, crossfade = true)
                // Box draws its children in order, so this tag and the next overlay are painted on
                // top of the cover image.
                VideoPriceTag(video)
                ClickActionLambda(video, selected)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The fixed 44dp height with up to two lines keeps every card the same height, whether
            // the title takes one line or two; longer titles end in an ellipsis.
            Text(
                text = video.name,
                modifier = Modifier.fillMaxWidth().height(44.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle(appColors().textPrimary, 14.sp)
            )
            Row(
                modifier = Modifier.fillMaxWidth().height(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Because it is keyed on video, the publish time is formatted again only when a
                // different video is passed in, not on every recomposition.
                val timeText = remember(video) { derivedStateOf { formatPublishTime(video) } }
                Text(
                    text = timeText.value,
                    maxLines = 1,
                    style = textStyle(appColors().textSecondary, 12.sp)
                )
                // formatCount formats the count and a fixed suffix follows it; unlike the time
                // text beside it, this text sets no maxLines.
                Text(
                    text = formatCount(video.playCount) + "次观看",
                    style = textStyle(appColors().textSecondary, 12.sp)
                )
            }
        }
    }
}

@Composable
fun VideoListItemExpanded(
    modifier: Modifier,
    video: Video,
    selected: Boolean,
    expanded: Boolean = false,
    ratio: Float,
    jumpVideoItem: (Video, Context) -> Unit
) {
    val context = LocalContext.current
    val onClick = remember(video, context, jumpVideoItem) { { jumpVideoItem(video, context) } }
    Column(
        modifier = modifier
            .clip(CardShape)
            .background(appColors().cardBackground)
            .clickableIf(onClick = onClick)
    ) {
        Box {
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(ratio)) {
                showImage(Modifier.fillMaxSize(), video.cover.url, ContentScale.Crop, crossfade = true)
                VideoPriceTag(video)
                ClickActionLambda(video, selected)
            }
        }
        // The fixed spacers above and below the text block take the place of the top and bottom
        // padding used in the compact layout.
        Spacer(Modifier.height(8.dp))
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
            // Here the title is limited to one line, and its height wraps the content instead of
            // being fixed.
            Text(
                text = video.name,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle(appColors().textPrimary, 14.sp)
            )
            Row(
                modifier = Modifier.padding(top = 6.dp).fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Author avatar and nickname
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val user = video.user
                    showImage(
                        Modifier.border(1.dp, Color.White, CircleShape).clip(CircleShape).size(16.dp),
                        user.avatar
                    )
                    Text(
                        text = user.nickname,
                        modifier = Modifier.padding(start = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle(appColors().textSecondary, 11.sp)
                    )
                }
                // The author row has weight 1, so it takes the whole row when expanded is false;
                // when expanded is true, this count also has weight 1, the two split the width
                // evenly, and the count is right-aligned in its half.
                if (expanded) {
                    Text(
                        text = formatCount(video.playCount) + "次观看",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = textStyle(appColors().textSecondary, 12.sp)
                    )
                }
            }
        }
        Spacer(Modifier.height(10.dp))
    }
}
