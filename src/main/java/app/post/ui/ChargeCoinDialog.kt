/*
 * Draws a full-screen overlay for a locked post video: the video's cover is blurred behind a dark
 * scrim, with a play icon and a pill button on top that shows the post's charge amount. The caller
 * owns the MutableState flag and decides from it whether to show this overlay. The pill's click
 * handler is the only code here that writes the flag, and it sets it to false.
 */
package app.post.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.theme.appColors
import com.video.R
import com.video.bean.PostVideoItem
import com.video.business.shortVideo.horizontalGradientRed as buttonBrush
import h2.*

@Composable
fun showChargeCoinDialog(
    isShowCharCoinDialog: MutableState<Boolean>,
    postVideoItem: PostVideoItem
) {
    // The empty click handler covers the whole screen, so tapping the backdrop does nothing and
    // leaves the flag set. Box draws its children in order, so later children sit on top of
    // earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableWithRipple {},
        contentAlignment = Alignment.Center
    ) {
        LocalDensity.current.density
        // blurred video cover behind the dialog
        Box(
            modifier = Modifier
                .fillMaxSize()
                .blur(10.dp)
        ) {
            // A null cover still leaves the black background here, which the blur and scrim then
            // cover.
            asyncImage(
                modifier = Modifier.fillMaxSize().background(Color.Black),
                postVideoItem.playInfo?.cover,
                contentScale = h2.k_2.a_2.b
            )
        }

        // This scrim is drawn over the blurred cover at 0.8 alpha, so only about 20% of the cover
        // shows through.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f))
        )

        // The column is centred by the outer Box. Its first child is a 32dp spacer, which pushes
        // the icon and button down from that centre.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(
                modifier = Modifier.height(32.dp)
            )
            // The padding comes before the size, so the icon is 42dp and takes 25 + 42 + 25 = 92dp
            // of height.
            asyncImage(
                modifier = Modifier
                    .padding(vertical = 25.dp)
                    .size(42.dp),
                R.drawable.ic_video_play_new
            )
            // The background is applied before the horizontal padding, so the 30dp padding is
            // inside the painted pill. With wrapContentWidth, the pill grows with the text length.
            Row(
                modifier = Modifier.wrapContentWidth()
                    .height(32.dp)
                    .background(
                        buttonBrush,
                        CircleShape
                    )
                    .padding(horizontal = 30.dp)
                    .clickableWithRipple {
                        // Closing the overlay depends on the caller reacting to this flag change.
                        isShowCharCoinDialog.value = false
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 15dp coin icon is followed by a 5dp gap and then the text, and the row
                // centres all three.
                Image(
                    painter = painterResource(R.drawable.icon_charge_coin_preview),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
                Spacer(
                    modifier = Modifier.width(5.dp)
                )
                // The chargeAmount is placed in front of a fixed unlock prompt, so a null amount
                // prints as the word null.
                Text(
                    text = "${postVideoItem.chargeAmount}抖币或开通会员解锁视频",
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = appColors().whiteTint,
                        lineHeight = 13.sp,
                    )
                )
            }
        }
    }
}
