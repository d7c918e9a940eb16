/*
 * Starts true, so with a PIN enabled the first ON_START shows the lock screen.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf

// 全局锁屏状态管理 (用于Compose响应式界面)
object LockStateHolder {
    val lockScreenEnabled = mutableStateOf(true)
}
