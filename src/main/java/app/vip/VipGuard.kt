package app.vip

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose3.clickableWithRipple
import app.nav.openMemberCenter
import app.settings.LocalUserInfo

/** A VIP-only action: its feature name, the prompt before it, and what runs for a VIP user. */
class VipGuardConfig(
    val onDismiss: () -> Unit,
    val feature: String,
    val prompt: String,
    val onSuccess: () -> Unit
)

/**
 * Wraps content that starts a VIP-only action. A tap runs the action for a VIP user; anyone else
 * gets the "开通会员才能…" prompt, whose button opens the member centre. Content with a click of
 * its own (a settings row) is handed the guarded tap.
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
        AlertDialog(
            onDismissRequest = {
                prompt = false
                config.onDismiss()
            },
            title = { Text(config.feature) },
            text = { Text(config.prompt + config.feature) },
            confirmButton = {
                TextButton(onClick = {
                    prompt = false
                    openMemberCenter(context)
                }) { Text("开通会员") }
            },
            dismissButton = {
                TextButton(onClick = {
                    prompt = false
                    config.onDismiss()
                }) { Text("取消") }
            }
        )
    }
}

/** The VIP prompts' way to the member centre, where VIP is bought. */
fun openVipPage(context: android.content.Context) = openMemberCenter(context)
