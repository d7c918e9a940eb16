/*
 * Draws a price pill centered over the video. A tap only sets the caller's showPlay flag, so
 * whatever reads that flag opens the dialog.
 */
package app.post.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose3.clickableWithRipple
import app.theme.appColors
import com.video.bean.PostVideoItem

/** Over a video the viewer still asks payment for: its price, and a tap opens the charge dialog. */
@Composable
fun BuyView(showPlay: MutableState<Boolean>, item: PostVideoItem) {
    // Fills the video's area so the pill centers on it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Background comes before clickable and padding, so the ripple and the tap area cover the
        // whole padded pill within its circle.
        Text(
            "${item.chargeAmount}抖币购买",
            Modifier.background(appColors().accent, CircleShape).clickableWithRipple { showPlay.value = true }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White,
        )
    }
}
