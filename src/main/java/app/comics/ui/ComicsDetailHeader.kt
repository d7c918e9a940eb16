/*
 * Builds the top block of the comic detail list: a cropped cover on a gradient with rounded lower
 * corners, then the title beside a button that calls gotoDetail, a line with status, chapter count
 * and reader count, and finally the Detail section. The outer column reports its layout
 * coordinates to the view model, which is the only use of the view model here. All displayed data
 * comes from the comicsDetail argument.
 */
package app.comics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.business.discovery.norveVo.beans.ComicsDetail
import app.theme.ChannelScreen
import app.crypto.CommonUtils
import app.compose.layout.RemoteImage
import app.compose.layout.AppButton

@Composable
fun ComicsDetailHeader(comicsDetail: ComicsDetail, viewModel: ComicsReadVm, gotoDetail: () -> Unit) {
    val context = LocalContext.current
    val theme = ChannelScreen.defaultTheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { viewModel.onHeaderPositioned(it) }
            .background(theme.background)
    ){
        val gradientBrush = Brush.horizontalGradient(
            listOf(Color(0xFFF63768), Color(0xFF2C3257))
        )
        // Modifier order matters here. The gradient is drawn over the full box with rounded bottom
        // corners, then 9dp of bottom padding is removed before clipping. As a result, the image
        // is clipped to the same corners and a 9dp gradient strip shows beneath it.
        RemoteImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.4258555f)
                .background(brush = gradientBrush, shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .padding(bottom = 9.dp)
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)),
            model = comicsDetail.cover.url,
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 15.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = comicsDetail.title,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(color = theme.textPrimary, fontSize = 14.sp, lineHeight = 20.sp)
                )
                AppButton(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .width(72.dp)
                        .height(25.dp),
                    text = "漫画详情",
                    shape = CircleShape,
                    backgroundColor = theme.primary,
                    textStyle = TextStyle(color = theme.textPrimary, fontSize = 12.sp),
                    onClick = { gotoDetail() }
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if(comicsDetail.status == 2) "已完结" else "连载中",
                    style = TextStyle(color = theme.textSecondary, fontSize = 12.sp, lineHeight = 20.sp)
                )
                Text(
                    text = " ✦ ",
                    style = TextStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 6.sp)
                )
                // The count is the size of the chapter list passed in, not a separate total field.
                Text(
                    text = "共${comicsDetail.chapters.size}话",
                    style = TextStyle(color = theme.textSecondary, fontSize = 12.sp, lineHeight = 20.sp)
                )

                // The weighted spacer absorbs the free width so the read count sits at the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = "${CommonUtils.formatCount(comicsDetail.readCount, true)}人在读",
                    style = TextStyle(color = theme.textSecondary, fontSize = 12.sp, lineHeight = 20.sp)
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            Detail(comicsDetail = comicsDetail)
        }
    }
}
