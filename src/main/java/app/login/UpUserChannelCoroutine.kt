/*
 * Uploads the install's channel code, inviter code or IP address once, after waiting the retry
 * delay. The channel code comes from local data, else from a "channel" entry in JSON read from the
 * APK file, else from fetchInviteInfo. A failed fetch schedules a fresh run on GlobalScope while
 * retryCount is at most 1, with its errors routed to ChannelExceptionHandler. Progress and results
 * are appended to LoginState.logMessage, and a successful upload sets the flag that makes later
 * calls return at once.
 */
package app.login

import android.text.TextUtils
import app.api.continuation.UserApi
import app.channel.JsonHelper
import app.compose3.safeDelay
import app.functions.AppHolder
import app.invite.InviteInfo
import app.invite.fetchInviteInfo
import app.settings.LocalData
import app.settings.LocalUserInfo
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

suspend fun CoroutineScope.tryUpUserChannel() {
    // 已上报过则不再上报
    if (LocalData.updUserChannelInviteCode) return
    var isTextAwait = false
    // 延迟
    safeDelay(this, LoginState.retryDelaySeconds * 1000)
    var channelCode: String = LocalData.channelCode
    var inviteByCode: String = LocalData.inviteCode
    var ipAddress: String = ""
    // A stored non-empty code skips all lookups and goes straight to the upload.
    if (TextUtils.isEmpty(channelCode)) {
        val currentContext = AppHolder.getAppContext()
        val sourceDir: String? = try {
            currentContext.applicationInfo?.sourceDir
        } catch (ee: Throwable) {
            null
        }
        var channelCodeJson: String? = null
        if (sourceDir != null && !TextUtils.isEmpty(sourceDir)) {
            val zipFile = File(sourceDir)
            var map: HashMap<String, String>? = null
            try {
                val jsonData: String? = JsonHelper.readJson(zipFile)
                if (jsonData != null) {
                    val jsonObject = JSONObject(jsonData)
                    val keys: Iterator<String> = jsonObject.keys()
                    map = HashMap<String, String>()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        map.put(key, jsonObject.getString(key))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // Bad JSON drops the whole map, so the channel falls back to fetchInviteInfo.
                map = null
            }
            if (map != null) {
                channelCodeJson = map.get("channel")
                map.remove("channel")
            }
        }
        channelCode = if (channelCodeJson != null) channelCodeJson else ""
        if (TextUtils.isEmpty(channelCode)) {
            // Only a failed fetch sets isTextAwait; a successful fetch with empty codes still
            // uploads.
            val inviteInfo: InviteInfo = fetchInviteInfo().getOrElse {
                isTextAwait = true
                InviteInfo()
            }
            channelCode = inviteInfo.channelCode
            if (TextUtils.isEmpty(channelCode)) {
                inviteByCode = inviteInfo.inviteCode
                // The IP address is sent only when both the channel and invite codes are empty.
                if (TextUtils.isEmpty(inviteByCode) && !isTextAwait) {
                    ipAddress = LocalUserInfo.ipAddress
                }
            }
        }
        // May store an empty string, which the empty check above treats as unset on the next run.
        LocalData.channelCode = channelCode
    }
    if (isTextAwait) {
        // 赋值错误日志到Compose UI
        if (LoginState.retryCount <= 1) {
            LoginState.logMessage =
                "${LoginState.logMessage} \n ${LoginState.retryDelaySeconds}秒后重试"
            LoginState.retryCount++
            // 延时重试一次
            GlobalScope.launch(
                ChannelExceptionHandler(
                    CoroutineExceptionHandler.Key
                )
            ) {
                tryUpUserChannel()
            }
        }
        return
    }

    // 赋值日志到Compose UI
    LoginState.logMessage =
        "${LoginState.logMessage} \n 开始上报统计信息：当前重试次数=${LoginState.retryCount} channelCode=$channelCode inviteByCode=$inviteByCode ipAddress=$ipAddress"

    UserApi.upUserChannel(
        channelCode = channelCode,
        spreadUserId = inviteByCode,
        expand = ipAddress
    ).onSuccess {
        LoginState.logMessage = "${LoginState.logMessage} \n 成功上报统计信息"
        // 赋值更新状态
        LocalData.updUserChannelInviteCode = true
    }.onFailure {
        LoginState.logMessage = "${LoginState.logMessage} \n 上报统计信息失败 ${it.message}"
    }
}
