/*
 * Draws a size-45 loading indicator using the buffering drawable. When showSpeed is true it adds a
 * "加载中..." label underneath, with the speed appended when one is known.
 */
@file:JvmName("BufferingIndicatorKt")

package app.video.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.LoadingIndicator
import app.callbacks.DimenExt
import app.theme.ChannelScreen
import app.theme.FontStyles
import androidx.compose.material3.Text
import ee4b9.e2b006e3.e3dd60.R

@Composable
fun BufferingIndicator(bufferingSpeed: Long, modifier: Modifier, showSpeed: Boolean = true) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator(
            size = 45,
            customImage = R.drawable.ic_video_buffering
        )

        // The speed is divided by 8000 with integer division, so 1,600,000 shows as "200 kb/s" and
        // anything from 1 to 7999 shows "0 kb/s"; a zero or negative speed adds nothing.
        val speedText = if (bufferingSpeed > 0) {
            // Shown in kb/s
            "${bufferingSpeed / 8000} kb/s"
        } else {
            ""
        }

        // With showSpeed false only the indicator is drawn.
        if (showSpeed) {
            Text(
                text = "加载中..." + if (bufferingSpeed > 0) " $speedText" else "",
                modifier = Modifier
                    .padding(top = 8.dp),
                style = FontStyles.h3(ChannelScreen.defaultTheme.textStyle, DimenExt.sp(10)),
            )
        }
    }
}
