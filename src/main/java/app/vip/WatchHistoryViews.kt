/*
 * Builds the watch-history card. A header row's title, icon and more-icon all call onMoreClick.
 * Below it comes either a fixed-height empty message or a horizontal LazyRow of entries. Each row
 * item wraps the list and the per-entry callback in WatchHistoryItemContent, which picks the entry
 * by index and draws it with watchHistoryItem. That is a 95dp-wide column of cover, overlaid time
 * and one-line title.
 */
package app.vip

import app.compose.layout.showImage
import app.compose.layout.showImage as ImageView
import app.compose3.SpacingTokens
import app.compose3.clickableWithRipple
import app.theme.FontStyles
import app.theme.ChannelScreen
import ee4b9.e2b006e3.e3dd60.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.video.bean.Video

/**
 * The 95dp width matches the cover width, so the title is bounded by the cover's width and
 * ellipsized after one line.
 */
@Composable
fun watchHistoryItem(
    cover: String,
    time: String,
    title: String,
    onWatchHistoryClick: () -> Unit
) {
    // Clickable is applied after the start padding, so the 10dp gap before each item is not part
    // of the tap area; cover and title share one click target.
    Column(
        modifier = Modifier
            .padding(start = 10.dp)
            .width(95.dp)
            .wrapContentHeight()
            .clickableWithRipple {
                onWatchHistoryClick()
            }
    ) {
        Box {
            // The cover is cropped to fill 95 by 53dp and clipped to 4dp corners; the Box stacks
            // the time text on top of it.
            showImage(
                path = cover,
                modifier = Modifier
                    .size(95.dp, 53.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
            // Watch time sits over the bottom-right corner of the cover
            Text(
                text = time,
                modifier = Modifier
                    .padding(end = 9.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.white, 10.sp)
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = title,
            modifier = Modifier.wrapContentWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FontStyles.fontWeight500(ChannelScreen.defaultTheme.titleText, 12.sp)
        )
    }
}

/**
 * Only the three header targets use onMoreClick; taps on list entries go through
 * onWatchHistoryClick with the tapped Video.
 */
@Composable
fun watchHistorySection(
    watchHistories: List<Video>,
    onMoreClick: () -> Unit,
    onWatchHistoryClick: (Video) -> Unit
) {
    // The surface colour is drawn in SpacingTokens.roundedShape14, giving the whole section one
    // rounded background behind header and list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ChannelScreen.defaultTheme.surface, SpacingTokens.roundedShape14)
    ) {
        // The header is 38dp high with 10dp horizontal padding, and its children are centred
        // vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "观看历史",
                modifier = Modifier.clickableWithRipple {
                    onMoreClick()
                },
                style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.titleText, 14.sp)
            )
            // The icon has its own click handler, so it reacts to taps even though it sits right
            // beside the title.
            Image(
                painter = painterResource(R.drawable.ic_lucide_history),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(11.dp)
                    .clickableWithRipple {
                        onMoreClick()
                    },
                contentScale = ContentScale.FillBounds
            )
            // The weighted spacer takes all remaining width, pushing the more-icon to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // This is showImage under the alias ImageView, called positionally with a drawable
            // resource where the item cover uses a path.
            ImageView(
                Modifier
                    .size(15.dp)
                    .clickableWithRipple {
                        onMoreClick()
                    },
                R.drawable.ic_watch_history_more,
                ContentScale.FillWidth
            )
        }
        // An empty list shows a 48dp box with the hint text 21dp above its bottom instead of an
        // empty row.
        if (watchHistories.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
            ) {
                Text(
                    text = "暂无观影记录",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 21.dp),
                    style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.hintText, 12.sp)
                )
            }
        } else {
            LazyRow(modifier = Modifier) {   // a strip: inside the page's vertical scroll a column has no height to take
                // The index comes from items over watchHistories.size, so it always stays within
                // the list that WatchHistoryItemContent indexes into.
                items(watchHistories.size) { index ->
                    WatchHistoryItemContent(
                        watchHistories,
                        onWatchHistoryClick
                    ).invoke(this, index)
                }
            }
        }
        // This keeps 10dp inside the card below either the list or the empty message.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
