/*
 * Logs in with the view model's form; on success it saves the token and user id, then opens the
 * main screen after a 500 ms pause, and on failure it clears loading and toasts the error.
 */
package app.login

import android.content.Context
import app.api.continuation.UserApi
import app.api.continuation.UserSessionApi
import app.compose3.safeDelay
import app.crypto.ToastUtil
import app.nav.openMainDefault
import app.settings.LocalUserInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.login(viewModel: LoginOrRegisterViewModel, context: Context) {
    val form = viewModel.formState.value
    UserApi.login(
        account = form.account,
        pwd = form.pwd
    ).onSuccess { loginRes ->
        LocalUserInfo.saveLoginToken(
            token = loginRes.token,
            userId = loginRes.userId
        )
        // Runs after the token is saved, and loadingState stays set until it returns, so submit
        // keeps ignoring taps meanwhile.
        UserSessionApi.fetchUserInfo()
        // 更新加载提示
        viewModel.loadingState.value = null
        // 登录成功提示
        ToastUtil.show("登录成功～")
        // 延迟后跳转
        safeDelay(500)
        openMainDefault(context) {}
    }.onFailure { error ->
        viewModel.loadingState.value = null
        ToastUtil.show(error.message)
    }
}
