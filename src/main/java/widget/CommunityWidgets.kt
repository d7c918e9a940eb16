package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.navActivity
import app.nav.openMemberCenter
import app.settings.LocalUserInfo
import com.video.activities.PublishImageTextActivity

/** Whether the community page shows the posting-permission prompt (set by its publish button). */
val postPermissionPromptVisible = mutableStateOf(false)

/**
 * The community page's publish button: a VIP opens the image-text publish page; anyone else gets
 * the posting-permission prompt (CommunityOverlay).
 */
@Composable
fun CommunityActionButton() {
    val context = LocalContext.current
    Box(
        Modifier.size(52.dp).background(Color(0xFFF42C54), CircleShape).clickable {
            if (LocalUserInfo.user.isVip) {
                context.navActivity(PublishImageTextActivity::class.java)
            } else {
                postPermissionPromptVisible.value = true
            }
        },
        contentAlignment = Alignment.Center,
    ) {
        Text("发帖", style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}

/** Over the community page: the posting-permission prompt, which leads to the member centre. */
@Composable
fun CommunityOverlay() {
    if (!postPermissionPromptVisible.value) return
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { postPermissionPromptVisible.value = false },
        title = { Text("社区发帖权限") },
        text = { Text("开通会员才能享受社区发帖权限") },
        confirmButton = {
            TextButton(onClick = {
                postPermissionPromptVisible.value = false
                openMemberCenter(context)
            }) { Text("开通会员") }
        },
        dismissButton = {
            TextButton(onClick = { postPermissionPromptVisible.value = false }) { Text("取消") }
        },
    )
}
