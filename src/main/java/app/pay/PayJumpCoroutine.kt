/*
 * Requests a payment URL for the given pay action and opens it. The selected channel's id goes to
 * the matching UserApi or AIApi call, and Charge and Vip also set a MonitorFlags flag. A failure
 * shows a toast and yields an empty URL. Status text and pay info are then cleared, and if w_2.B
 * accepts the URL, it is opened and the flagged monitors run in the context's lifecycle scope.
 */
package app.pay

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.w_2
import app.api.continuation.AIApi
import app.api.continuation.UserApi
import app.crypto.CommonUtils
import app.crypto.ToastUtil
import app.settings.MonitorFlags
import app.settings.executeGoldMonitoring
import app.settings.executeVipMonitoring
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import com.video.bean.PayChannel

suspend fun PayJumpCoroutine(
    statusTextState: MutableState<String?>,
    info: PayAction,
    context: Context,
    selectedChannel: MutableState<PayChannel?>,
    payInfo: MutableState<PayInfo?>,
    onDismiss: PayInfo
) {
    statusTextState.value = "正在跳转..."
    val url = try {
        // With no channel selected, the request still goes out with id 0.
        val channelId = selectedChannel.value?.id ?: 0
        when (info) {
            is PayAction.Charge -> {
                // The flag is set before the request, so it stays set even when the charge fails.
                MonitorFlags.goldMonitorActive = true
                UserApi.charge(info.goldId, channelId).getOrThrow()
            }
            is PayAction.GameCharge -> AIApi.gameCharge(info.goldId, channelId).getOrThrow()
            is PayAction.AiGoldCharge -> AIApi.aiGoldCharge(info.goldId, channelId).getOrThrow()
            is PayAction.AiVipCharge -> AIApi.aiVipCharge(info.goldId, channelId).getOrThrow()
            is PayAction.Vip -> {
                MonitorFlags.vipMonitorActive = true
                UserApi.vip(info.vipConfigId, channelId).getOrThrow()
            }
            is PayAction.Upgrade -> UserApi.upgrade(info.vipConfigId, channelId, info.upgradeVipDiffPrice).getOrThrow()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels instead of being treated as a
        // payment failure.
        throw e
    } catch (e: Throwable) {
        ToastUtil.showDefault("支付失败")
        ""
    }
    // Cleared on both success and failure, before the URL is checked.
    statusTextState.value = null
    payInfo.value = null
    if (w_2.B(url)) {
        // Callback built from the dismissed pay info and the selected channel state
        CommonUtils.openUrl(context, url) {
            selectedChannel.value = null
        }
        // The armed monitor polls the user for the result while the paying page lives.
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            if (MonitorFlags.vipMonitorActive) executeVipMonitoring()
            if (MonitorFlags.goldMonitorActive) executeGoldMonitoring()
        }
    }
}
