/*
 * Settings row for changing the lock screen password; a ripple-free tap calls CenterBox.handler
 * with the context, and the trailing content is the shared status label and arrow.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.noRippleClickable
import app.ui.CenterBox
import app.widget.SettingItem

/**
 * *************修改锁屏密码****************
 */
@Composable
fun ChangePasswordItem(
    context: Context
) {
    SettingItem(
        Modifier.padding(top = 10.dp).noRippleClickable { CenterBox.handler(context) },
        "修改锁屏密码",
        LockScreenComposables.settingItemContent
    )
}
