/*
 * Renders ToggleSwitch with its on state read from MonitorFlags.isOpenPin on each composition, and
 * copies the boolean its last callback receives into enabledState.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.control.ToggleSwitch
import app.settings.MonitorFlags

// 锁屏保护开关
@Composable
fun LockSwitchItem(
    enabledState: MutableState<Boolean>,
    context: Context
) {
    // 判断当前是否已开启锁屏密码
    val isOpen = MonitorFlags.isOpenPin()
    ToggleSwitch(
        isOpen,
        { },
        { enabledState.value = it }
    )
}
