package app.settings

import app.api.continuation.UserSessionApi
import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

/**
 * 执行金币监控协程 - 负责监听用户金币数量的变化
 *
 * 执行逻辑：
 * 1. 获取当前用户的金币信息作为基准值
 * 2. 循环执行监控，每3秒检查一次
 * 3. 每次获取到用户信息后更新本地用户信息
 * 4. 监控开启且金币发生变化时关闭监控并退出
 * 5. 最多尝试9次，避免无限循环
 * 6. 超时后自动重置监控状态
 */
suspend fun CoroutineScope.executeGoldMonitoring() {
    val originalChannel = LocalUserInfo.user.gold
    val maxRetries = 10 // 设置最大重试次数
    val intervalMillis = 3000L // 设置重试间隔时间

    // True while monitoring is off or gold is unchanged, so the loop ends early only when the flag
    // is set and gold has changed.
    fun shouldContinue(currentVipLevel: String?): Boolean = !MonitorFlags.goldMonitorActive || currentVipLevel == originalChannel

    // Starts at 1 with a limit of 10, so at most 9 fetches, each followed by a 3 s wait: about 27
    // s.
    var retryCount = 1

    while (retryCount < maxRetries) {
        try {
            val userId = LocalData.userId
            val updatedUser = UserSessionApi.getUserInfo(userId).getOrThrow()
            LocalUserInfo.setUser(updatedUser)
            val currentVipLevel = updatedUser.gold

            if (!shouldContinue(currentVipLevel)) {
                MonitorFlags.goldMonitorActive = false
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

    // If the retry limit is reached, set goldMonitorActive to false
    if (retryCount >= maxRetries) {
        MonitorFlags.goldMonitorActive = false
    }
}
