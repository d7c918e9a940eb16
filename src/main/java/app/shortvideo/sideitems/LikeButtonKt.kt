package app.shortvideo.sideitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableIf as clickableProtect
import app.theme.appColors
import app.crypto.formatCountWithUnit as formatNumber
import coil3.compose.rememberAsyncImagePainter
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import com.video.business.shortVideo.rememberProgressState
import ee4b9.e2b006e3.e3dd60.R

/**
 * Shows a like icon and a like count for a video, and a tap toggles the like through the view
 * model. The drawable and the icon size follow video.isLiked(), and the count is read from the
 * video's likeCountState.
 */
@Composable
fun LikeButton(video: Video, vm: ShortVideoViewModel) {
    // The second argument of toggleLike is passed as null here; this composable only reads the
    // resulting state.
    Column(Modifier.clickableProtect { vm.toggleLike(video, null) }, horizontalAlignment = Alignment.CenterHorizontally) {
        // The fixed 30 dp box keeps the column's layout steady while the image inside changes
        // size.
        Box(Modifier.size(30.dp), contentAlignment = Alignment.Center) {
            val logoRes = if (video.isLiked()) R.drawable.icon_shortvideo_like else R.drawable.icon_shortvideo_unlike
            val painter = rememberAsyncImagePainter(logoRes)
            // Keyed by the like flag, so the icon's size follows the liked and unliked states.
            val size by rememberProgressState(video.isLiked())

            Image(painter, null, Modifier.size(size))
        }
        Spacer(Modifier.height(4.dp))
        // Unlike the favourite button, the count comes from likeCountState.value, read during
        // composition, so this text is redrawn from that state.
        Text(
            formatNumber(video.likeCountState.value, true),
            maxLines = 1,
            style = TextStyle(
                color = appColors().white,
                fontSize = 11.sp,
                fontWeight = FontWeight(340),
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
