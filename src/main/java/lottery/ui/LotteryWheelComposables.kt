/*
 * Draws the lottery wheel: every award becomes a column of its name over a 40 dp image, turned to
 * its own slot around the center, and the whole set is then turned by the caller's rotation.
 * Changing rotation alone spins the wheel, while each slot angle depends only on the list's order
 * and size.
 */
@file:JvmName("LotteryWheelComposables")

package lottery.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.asyncImage as AsyncImage
import app.theme.ChannelScreen
import com.video.business.lottery.AwardType

/**
 * 抽奖转动的盘
 * @param rotation 转动的圈圈
 */
@Composable
fun AwardWheel(
    modifier: Modifier,
    items: List<AwardType>,
    rotation: Float,
) {
    Box(
        modifier = modifier.rotate(rotation),
    ) {
        items.forEachIndexed { index, item ->
            //每个奖品在圈上的角度
            val angle = 360f / items.size * index


            // Each column fills the Box and rotates about its center, so content centered at the
            // top lands on the rim at that angle, 17 dp inside the edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .rotate(angle)
                    .padding(top = 17.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //奖品名称。下
                Text(
                    item.awardsName,
                    modifier = Modifier.padding(bottom = 8.dp),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(
                        color = ChannelScreen.getDefaultTheme().textColor,
                        fontSize = 13.sp,
                        lineHeight = 15.sp
                    )
                )

                //奖品资源图
                AsyncImage(
                    modifier = Modifier
                        .size(40.dp),
                    model = item.giftImgUrl,
                    contentScale = ContentScale.Inside
                )
            }

        }

    }
}
