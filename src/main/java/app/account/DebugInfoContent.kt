/*
 * Shows small primary-coloured debug text with the image and video CDN hosts, the login log, the
 * domain statuses, and the saved API domains with their count.
 */
package app.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.login.LoginState as UpUserChannel
import com.video.bean.Channel
import app.settings.LocalData as AppPrefs
import app.theme.AppTheme

/**
 * The restore runs before the text is built, so the first line already shows the saved image CDN,
 * and the check repeats on every composition.
 */
val DebugInfoContent: @Composable () -> Unit = {
    if (Channel.instance.currentImageCdn().length == 0) {
        // Runs only when no image CDN is set, restoring the saved value.
        Channel.instance.imageCdn.value = AppPrefs.currentImageCdn
    }
    Text(
        text = "测试环境日志：\n sChannel.currentImageCdn=${Channel.instance.currentImageCdn()}" +
            "\n sChannel.currentVideoCdn=${Channel.getCdnHost()}" +
            "\n \n UpUserChannel.log=${UpUserChannel.logMessage}" +
            "\n \n Channel.launcherLog=${Channel.domainStatuses.value}" +
            "\n 保存到本地的API域名${AppPrefs.apiDomains.size}  ${AppPrefs.apiDomains}\n",
        style = TextStyle(color = AppTheme.colors().primary, fontSize = 12.sp)
    )
}
