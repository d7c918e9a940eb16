/*
 * Registers with the form's account and passwords; on success it clears loading and hands off to
 * thenLogin to sign in, otherwise it clears loading and toasts the error or a default text.
 */
package app.login

import android.content.Context
import app.api.continuation.UserApi
import app.crypto.ToastUtil

suspend fun register(viewModel: LoginOrRegisterViewModel, context: Context) {
    val form: LoginOrRegisterData = viewModel.formState.value
    val genRegister: Result<Boolean> = UserApi.register(
        account = form.account,
        pwd = form.pwd,
        confirmPassword = form.confirmPwd
    )
    genRegister
        .onSuccess {
            // 隐藏加载动画
            viewModel.loadingState.value = null

            thenLogin(form, context, viewModel)
        }
        .onFailure { error ->
            // 隐藏加载动画
            viewModel.loadingState.value = null
            // 错误提示
            ToastUtil.show(error.message ?: "注册失败")
        }
}
