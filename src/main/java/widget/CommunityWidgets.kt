package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.navActivity
import app.vip.VipGuard
import app.tagpicker.PublishProgressOverlay
import app.tagpicker.PublishTypeDialog
import app.vip.VipGuardConfig
import com.video.activities.PublishImageTextActivity
import com.video.activities.PublishVideoActivity

/**
 * The community page's publish button: a VIP chooses the post's type (PublishTypeDialog: 视频 opens
 * the video post page and closes the chooser, as ContextAction's last case does; 图文 the
 * image-text page); anyone else gets the first commit's posting prompt (app/tagpicker/
 * PublishOverlays: 社区发帖权限, 开通会员才能享受), whose 开通会员 opens the member centre.
 */
@Composable
fun CommunityActionButton() {
    val context = LocalContext.current
    val show = remember { mutableStateOf(false) }
    if (show.value) {
        PublishTypeDialog(show, { show.value = false },
            { context.navActivity(PublishVideoActivity::class.java); show.value = false },
            { context.navActivity(PublishImageTextActivity::class.java); show.value = false })
    }
    VipGuard(VipGuardConfig({ }, "社区发帖权限", "开通会员才能享受") { show.value = true }) {
        Box(Modifier.size(52.dp).background(Color(0xFFF42C54), CircleShape), contentAlignment = Alignment.Center) {
            Text("发帖", style = TextStyle(color = Color.White, fontSize = 14.sp))
        }
    }
}

/**
 * Over the community page: the post's upload progress (帖子发布中...N%, 收起), the first commit's
 * PublishProgressOverlay. Its posting prompt (PostPermissionPrompt) is CommunityActionButton's VipGuard.
 */
@Composable
fun CommunityOverlay() = PublishProgressOverlay()
