/*
 * Holds two composable lambdas for the lock screen settings page: the trailing content of a
 * setting row and the page body that LockScreenPage passes to its scaffold. The body keeps an
 * enabled state seeded from MonitorFlags.isOpenPin and re-reads it on every resume. It shows the
 * change-password row only while that state is true. LockSwitchItem writes into the same state, so
 * toggling the switch shows or hides that row with animation.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.Typography
import app.settings.MonitorFlags
import app.compose3.LifecycleHost as LifecycleListener
import app.widget.SettingItem
import coil3.compose.rememberAsyncImagePainter
import com.video.app.R

object LockScreenComposables {

    // 设置项右侧内容："已设置" 文案和箭头
    val settingItemContent: @Composable RowScope.() -> Unit = {
        Row {
            Text(
                "已设置",
                style = Typography.labelSmall.copy(fontSize = 12.sp)
            )
            Spacer(Modifier.width(10.dp))
        }
        Image(
            painter = rememberAsyncImagePainter(R.drawable.icon_setting_right),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Inside
        )
    }

    // 锁屏密码页面内容
    val pageContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(Modifier.padding(paddingValues)) {
            val context = LocalContext.current
            // rememberSaveable keeps the old value across recreation, so the onResume resync is
            // what picks up changes to the stored flag made while the page was not in front.
            val enabled = rememberSaveable { mutableStateOf(MonitorFlags.isOpenPin()) }
            // 页面回到前台时同步开关状态
            LifecycleListener(onResume = { enabled.value = MonitorFlags.isOpenPin() })
            Column {
                SettingItem(Modifier.padding(top = 10.dp), "锁屏保护") {
                    // The same state object is handed to the switch so its callback can toggle the
                    // visibility below.
                    LockSwitchItem(enabled, context)
                }
                AnimatedVisibility(visible = enabled.value) {
                    ChangePasswordItem(context)
                }
            }
        }
    }
}
