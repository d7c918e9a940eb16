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
 * Shows a favourite icon and a favourite count for a video, and a tap toggles the favourite
 * through the view model. The icon choice, its size and the count are all read from the video on
 * each composition, so the view model's change to the video drives what is drawn.
 */
@Composable
fun FavouriteButton(modifier: Modifier, video: Video, vm: ShortVideoViewModel) {
    // The whole column is the tap target; ShortVideoViewModel.toggleFavourite does the state
    // change, and this composable only reads the result.
    Column(modifier.clickableProtect { vm.toggleFavourite(video) }, horizontalAlignment = Alignment.CenterHorizontally) {
        // The fixed 30 dp box centres the image, so changes in the image size do not move the
        // spacer and count below it.
        Box(Modifier.size(30.dp), contentAlignment = Alignment.Center) {
            val res = if (video.isFavourite()) R.drawable.icon_shortvideo_favourite else R.drawable.icon_shortvideo_unfavourite
            val painter = rememberAsyncImagePainter(res)
            // rememberProgressState is given the favourite flag and returns the image's size as
            // state, so the icon is sized by that flag.
            val size by rememberProgressState(video.isFavourite())
            Image(painter, null, Modifier.size(size))
        }
        Spacer(Modifier.height(4.dp))
        // The count goes through formatCountWithUnit with its second argument set to true.
        Text(
            formatNumber(video.favouriteCount(), true),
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
