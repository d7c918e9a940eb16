/*
 * Process-wide state for the channel upload: retry counter, observable log text and retry delay.
 */
package app.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object LoginState {
    // 上报重试次数
    var retryCount = 0
    // 日志信息，供Compose UI观察
    var logMessage by mutableStateOf("")
    // 重试延迟秒数
    val retryDelaySeconds = 6L
}
