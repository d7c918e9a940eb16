package app.vip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.common.BaseDialogContent
import app.compose3.clickableWithRipple
import app.functional.Lambda0
import app.nav.openMemberCenter
import app.settings.LocalUserInfo
import app.vip.dialog.VipDialogContent

/** A VIP-only action: its feature name, the prompt before it, and what runs for a VIP user. */
class VipGuardConfig(
    val onDismiss: () -> Unit,
    val feature: String,
    val prompt: String,
    val onSuccess: () -> Unit
)

/**
 * Wraps content that starts a VIP-only action. A tap runs the action for a VIP user; anyone else
 * gets the first commit's VIP prompt (app/vip/dialog/VipDialogContent), whose button opens the
 * member centre. Content with a click of its own (a settings row) is handed the guarded tap.
 */
@Composable
fun VipGuard(config: VipGuardConfig, content: @Composable (guardedClick: () -> Unit) -> Unit) {
    val context = LocalContext.current
    var prompt by remember { mutableStateOf(false) }
    val guardedClick = { if (LocalUserInfo.user.isVip) config.onSuccess() else prompt = true }
    Box(Modifier.clickableWithRipple(onClick = guardedClick)) {
        content(guardedClick)
    }
    if (prompt) {
        val dismiss = {
            prompt = false
            config.onDismiss()
        }
        // The first commit's prompt: its picture, the feature as title, the prompt as body, and
        // 开通会员, which opens the member centre and closes the prompt.
        val body = VipDialogContent(config.feature, config.prompt, context, object : Lambda0<Unit> {
            override fun invoke() { prompt = false }
        })
        BaseDialogContent(onDismiss = dismiss, content = body as @Composable ColumnScope.() -> Unit)
    }
}

/** The VIP prompts' way to the member centre, where VIP is bought. */
fun openVipPage(context: android.content.Context) = openMemberCenter(context)
