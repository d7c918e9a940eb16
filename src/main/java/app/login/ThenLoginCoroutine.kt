/*
 * Runs after a successful registration. It toasts, reports a register analytics event when
 * SdkConfig is initialized, then logs in with the same account and password, saving the token and
 * opening the main screen after 500 ms. A failed login clears loading and toasts the error.
 */
package app.login

import android.content.Context
import android.os.Message
import app.analytics.Analytics
import app.analytics.TrackEvent
import app.api.continuation.UserApi
import app.compose3.safeDelay
import app.crypto.ToastUtil
import app.nav.openMainDefault
import app.sdkconfig.SdkConfig
import app.settings.LocalUserInfo
import com.video.bean.LoginResult as LoginResponse
import io.sentry.config.b_2
import io.sentry.config.l
import kotlinx.coroutines.coroutineScope

suspend fun thenLogin(
    form: LoginOrRegisterData,
    context: Context,
    viewModel: LoginOrRegisterViewModel
): Result<LoginResponse> = coroutineScope {
    ToastUtil.show("设置成功")
    // 上报注册事件
    if (!SdkConfig.isInitialized) {
        b_2.l("请先调用 init(Context) 初始化")
    } else {
        val analytics = Analytics.Holder.INSTANCE
        b_2.h("reportRegister")
        val reporter = analytics.reporter
        // The event is flagged immediate and posted to the reporter's handler in a Message with
        // what = 21 and the event as obj.
        val event = TrackEvent(0, "\$register", System.currentTimeMillis(), 1L)
        event.immediate = true
        val handler = reporter.handler
        val message = Message.obtain()
        message.what = 21
        message.obj = event
        handler.sendMessage(message)
    }
    // The login Result is the block's last value, so it becomes the function's return value.
    UserApi.login(
        account = form.account,
        pwd = form.pwd
    ).onSuccess { loginRes ->
        LocalUserInfo.saveLoginToken(
            token = loginRes.token,
            userId = loginRes.userId
        )
        // 延迟后跳转
        safeDelay(500)
        openMainDefault(context) {}
    }.onFailure { error ->
        viewModel.loadingState.value = null
        ToastUtil.show("注册成功但登录失败：${error.message}")
    }
}
