/*
 * Renders each recommended app as a jump button wrapping a column. The column holds a square,
 * rounded icon over a single-line title in a fixed-height row. Items are emitted straight into the
 * caller's layout rather than a lazy list.
 */
package advertise

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.showImage
import app.compose3.SpacingTokens
import app.theme.ChannelScreen
import app.theme.FontStyles
import com.video.bean.RecommendApp
import com.video.business.advertise.AdvertiseJumpBean

@Composable
fun RecommendAppList(list: List<RecommendApp>, enableImageLoad: Boolean) {
    for (i in list) {
        // The jump target is built from the app's action type and link. The column is built on the
        // modifier passed into this lambda, so that modifier must stay its base.
        AdvertiseJumpHelper.jumpButton(AdvertiseJumpBean(i.type, i.link)) {
            Column(it.fillMaxWidth(1f), Arrangement.Top, Alignment.Start) {
                // aspectRatio(1f) on full width makes the icon square at any column width, and
                // ContentScale.Fit letterboxes non-square images inside it.
                showImage(
                    i.icon,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .aspectRatio(1f)
                        .clip(SpacingTokens.roundedShape10),
                    contentScale = ContentScale.Fit,
                    enabled = enableImageLoad
                )
                // The fixed 21dp row keeps every item the same height. The one-line title at 16sp
                // line height fits inside it.
                Box(Modifier.fillMaxWidth(1f).height(21.dp), Alignment.CenterStart) {
                    Text(
                        i.title,
                        maxLines = 1,
                        style = FontStyles.textStyle(ChannelScreen.colors().textColor, 12.sp, lineHeight = 16.sp)
                    )
                }
            }
        }
    }
}
