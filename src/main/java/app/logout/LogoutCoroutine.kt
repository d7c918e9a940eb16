/*
 * Runs after the expired-login dialog is confirmed: registers a new account, opens openTorreLor
 * unless no activity or SplashActivity is current, then clears both logout flags.
 */
package app.logout

import app.nav.openTorreLor
import app.settings.LocalUserInfo
import app.actions.PipState
import com.video.activities.SplashActivity

suspend fun registerAndLogin() {
    // 登出后自动创建新账号
    LocalUserInfo.registerAndLogin(true)
    PipState.currentActivity?.let { activity ->
        // 当前是SplashActivity时不跳转
        if (activity !is SplashActivity) {
            openTorreLor(activity)
        }
    }
    LogoutUiState.tokenError.value = null // 清除错误状态
    LogoutUiState.isLoggingOut.value = false
}
