/*
 * Draws one small badge pinned to the top-end corner of the enclosing Box, based on a Video bean.
 * Nothing is drawn when the bean says its tag is hidden. Otherwise a single `when` picks the
 * badge, and the free flag is tested before the coin price, so a free video with a price still
 * shows the free badge. All three badges use the same 15 dp height, clipped corner shape and
 * gradient fill, and differ only in colours and content.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.ResImage as ResourceImage
import app.compose3.linearGradient
import app.theme.ChannelScreen
import com.video.bean.Video
import ee4b9.e2b006e3.e3dd60.R

// Top-end corner tag of a video: free, coin price or VIP.
@Composable
fun BoxScope.VideoPriceTag(bean: Video) {
    // Returning here emits no composable, so the video gets no corner tag at all.
    if (bean.isTagHidden()) return
    when {
        // Only a value of exactly 1 counts as free; any other value falls through to the price
        // check.
        bean.freeFlag == 1 -> {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(30.dp, 15.dp)
                    .clip(RoundedCornerShape(topEnd = 10.dp, bottomStart = 5.dp))
                    .linearGradient(Color(0xFF01D9FF), Color(0xFF264BFF)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "免费", style = TextStyle(color = Color.White, fontSize = 10.sp),
                )
            }
        }

        // Any nonzero price lands here, so a video that is not free and has a price of 0 falls
        // through to the VIP badge.
        bean.coinPrice != 0L -> {
            // The row wraps its width, so a price such as 1200 widens the tag beyond the fixed 30
            // dp of the other badges; padding comes after clip and gradient, so the gradient also
            // fills the 4.5 dp margins.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .wrapContentWidth()
                    .height(15.dp)
                    .clip(RoundedCornerShape(topEnd = 10.dp, bottomStart = 5.dp))
                    .linearGradient(Color(0xFFFE44E2), Color(0xFF03EAFF))
                    .padding(horizontal = 4.5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResourceImage(
                    Modifier.size(6.dp, 9.dp),
                    R.drawable.video_goldcoin_logo,
                )
                Spacer(Modifier.width(2.dp))
                // The price is shown as the plain Long digits, and its colour comes from the
                // default channel theme rather than white.
                Text(
                    text = bean.coinPrice.toString(),
                    style = TextStyle(color = ChannelScreen.getDefaultTheme().textColor, fontSize = 10.sp),
                )
            }
        }

        else -> {
            // This is the fallback for every bean that is neither free nor priced.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(30.dp, 15.dp)
                    .clip(RoundedCornerShape(topEnd = 10.dp, bottomStart = 5.dp))
                    .linearGradient(Color(0xFFF42E57), Color(0xFFFF79B5)),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "VIP", style = TextStyle(color = Color.White, fontSize = 10.sp))
            }
        }
    }
}
