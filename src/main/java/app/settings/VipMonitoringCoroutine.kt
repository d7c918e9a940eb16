package app.settings

import app.api.continuation.UserSessionApi
import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

/**
 * 执行VIP监控协程 - 负责监听用户VIP状态的变化
 *
 * 执行逻辑：
 * 1. 获取当前用户的VIP等级作为基准
 * 2. 循环执行监控，每3秒检查一次
 * 3. 每次获取到用户信息后更新本地用户信息
 * 4. 监控开启且VIP等级发生变化时关闭监控并退出
 * 5. 最多尝试9次，避免无限循环
 * 6. 超时后自动重置监控状态
 */
suspend fun CoroutineScope.executeVipMonitoring() {
    val originalChannel = LocalUserInfo.user.vipLevel
    val maxRetries = 10 // 设置最大重试次数
    val intervalMillis = 3000L // 设置重试间隔时间

    // True while monitoring is off or vipLevel is unchanged, so the loop ends early only when the
    // flag is set and the level has changed.
    fun shouldContinue(currentVipLevel: Int): Boolean = !MonitorFlags.vipMonitorActive || currentVipLevel == originalChannel

    // Starts at 1 with a limit of 10, so at most 9 fetches, each followed by a 3 s wait: about 27
    // s.
    var retryCount = 1

    while (retryCount < maxRetries) {
        try {
            val userId = LocalData.userId
            val updatedUser = UserSessionApi.getUserInfo(userId).getOrThrow()
            LocalUserInfo.setUser(updatedUser)
            val currentVipLevel = updatedUser.vipLevel

            if (!shouldContinue(currentVipLevel)) {
                MonitorFlags.vipMonitorActive = false
                return // Exit the coroutine if the condition is met
            }

            retryCount++
            if (retryCount < 30) {
                safeDelay(this, intervalMillis) // Wait for the specified interval before the next attempt
            }
        } catch (e: Throwable) {
            // A failed fetch still counts as an attempt, so repeated errors still end the loop.
            retryCount++
            if (retryCount < 30) {
                safeDelay(this, intervalMillis)
            }
        }
    }

    // If the retry limit is reached, set vipMonitorActive to false
    if (retryCount >= maxRetries) {
        MonitorFlags.vipMonitorActive = false
    }
}
