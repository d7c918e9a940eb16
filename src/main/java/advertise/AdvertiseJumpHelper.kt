/*
 * Turns an advertise jump type and link into a navigation action. jumpButton gives its content a
 * clickable Modifier whose click runs onDismiss, then handleJump, then onConfirm.
 */
package advertise

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.video.activities.LotteryActivity
import com.video.activities.OriginalEnterActivity
import com.video.business.advertise.AdvertiseJumpBean
import app.crypto.openUrl
import app.nav.launchActivity
import app.nav.openDiscovery
import app.nav.openRecharge
import app.nav.openTopic
import app.nav.openVideoDetail
import app.compose3.clickableIf

object AdvertiseJumpHelper {
@Composable
fun jumpButton(
    jump: AdvertiseJumpBean,
    enabled: Boolean = true,
    onDismiss: (() -> Unit)? = {},
    onConfirm: (() -> Unit)? = {},
    content: @Composable (Modifier) -> Unit
) {
    val context = LocalContext.current
    // The click runs in a fixed order: onDismiss, then the navigation, then onConfirm; a null
    // callback is skipped.
    content(
        Modifier.clickableIf(
            onClick = {
                onDismiss?.invoke()
                handleJump(context, jump)
                onConfirm?.invoke()
            },
            enabled = enabled
        )
    )
}

@JvmStatic
fun handleJump(context: Context, jump: AdvertiseJumpBean) {
    val type = jump.type
    val link = jump.link
    // Types 5 and 9 both open topics and differ only in the flag; type 7 and any unlisted value
    // reach else and do nothing.
    when (type) {
        1 -> context.openUrl(link) {}
        2 -> openRecharge(context)
        3 -> {
            // 非法的 id 按 0 处理
            val id = try {
                link.toLong()
            } catch (e: NumberFormatException) {
                0L
            }
            openVideoDetail(context, id)
        }
        4 -> openDiscovery(context)
        5 -> openTopic(context, false)
        6 -> launchActivity(
            context,
            OriginalEnterActivity::class.java
        )
        8 -> launchActivity(
            context,
            LotteryActivity::class.java
        )
        9 -> openTopic(context, true)
        else -> { }
    }
}
}
