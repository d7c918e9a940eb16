package advertise

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.video.activities.LotteryActivity
import com.video.activities.OriginalEnterActivity
import com.video.business.advertise.AdvertiseJumpBean
import link.openLink
import navigation.launchActivity
import navigation.openDiscovery
import navigation.openPlayer
import navigation.openRecharge
import navigation.openTopic
import ui.singleClickable

/**
 * onDismiss runs before the jump and onConfirm after it, both on the same click.
 */
@Composable
fun jumpButton(
    jump: AdvertiseJumpBean,
    enabled: Boolean = true,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    content: @Composable (Modifier) -> Unit
) {
    val context = LocalContext.current
    content(
        Modifier.singleClickable(
            onClick = {
                onDismiss()
                handleJump(context, jump)
                onConfirm()
            },
            enabled = enabled
        )
    )
}


fun handleJump(context: Context, jump: AdvertiseJumpBean) {
    val type = jump.type
    val link = jump.link
    // Type 7 and any unknown type do nothing.
    when (type) {
        1 -> openLink(context, link) {}
        2 -> openRecharge(context)
        3 -> {
            // 非法的 id 按 0 处理
            val id = try {
                link.toLong()
            } catch (e: NumberFormatException) {
                0L
            }
            openPlayer(context, id)
        }
        4 -> openDiscovery(context)
        // Types 5 and 9 differ only in this flag.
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
