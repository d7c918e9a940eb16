package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.navActivity
import app.vip.VipGuard
import app.vip.VipGuardConfig
import com.video.activities.PublishImageTextActivity

/**
 * The community page's publish button: a VIP opens the image-text publish page; anyone else gets
 * the first commit's posting prompt (app/tagpicker/PublishOverlays: 社区发帖权限, 开通会员才能享受),
 * whose 开通会员 opens the member centre.
 */
@Composable
fun CommunityActionButton() {
    val context = LocalContext.current
    VipGuard(VipGuardConfig({ }, "社区发帖权限", "开通会员才能享受") { context.navActivity(PublishImageTextActivity::class.java) }) {
        Box(Modifier.size(52.dp).background(Color(0xFFF42C54), CircleShape), contentAlignment = Alignment.Center) {
            Text("发帖", style = TextStyle(color = Color.White, fontSize = 14.sp))
        }
    }
}

/**
 * Over the community page. The first commit's overlays (app/tagpicker/PublishOverlays.kt: the
 * posting prompt, which CommunityActionButton shows through VipGuard, and the post's upload
 * progress) are out of the build, so nothing is drawn here.
 */
@Composable
fun CommunityOverlay() {
}
