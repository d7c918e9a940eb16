/*
 * Holds composable lambdas for the video detail screen: an empty placeholder and a CDN switch
 * button. The button row collects the channel's domain statuses and builds its label through
 * ChannelCdnProvider kind 0 from the current CDN host and that list. It shows the label beside a
 * switch icon, and a tap anywhere on the row calls the given click without a ripple.
 */
package app.video.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.video.app.R
import com.video.bean.Channel
import app.compose3.ResImage
import app.compose3.noRippleClickable
import androidx.compose.material3.Text as LabelText
import app.theme.appColors
import app.theme.FontStyles.textStyle

object VideoDetailComposables {
    // 空的 Compose 函数
    val emptyComposableLambda: @Composable () -> Unit = {}

    // 切换 CDN 按钮
    val cdnButtonLambda: @Composable (click: () -> Unit) -> Unit = { click ->
        Row(
            modifier = Modifier.padding(end = 10.dp).noRippleClickable(onClick = { click() }),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val cdnList by Channel.domainStatuses.collectAsStateWithLifecycle()
            val currentCdn = Channel.getCdnHost()
            // Keyed on both host and list, so the derived state is rebuilt when either changes;
            // derivedStateOf then runs the provider's invoke to get the label.
            val cdnName by remember(currentCdn, cdnList) {
                derivedStateOf(ChannelCdnProvider(0, cdnList))
            }
            // The provider returns Any?, so the label is cast to String here; a null or non-String
            // result throws on this cast.
            LabelText(
                cdnName as String,
                Modifier.wrapContentSize(),
                style = textStyle(appColors().subtitle, 12.sp)
            )
            ResImage(Modifier.size(14.dp), R.drawable.ic_video_change_cdn)
        }
    }

}
