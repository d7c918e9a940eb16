/*
 * Holds the login/register form in a StateFlow and a loading text in Compose state. Each validator
 * first writes the new field value into formState, then sets or clears that field's error and
 * returns whether it passed. submit runs the validators, refuses while a loading text is set, then
 * launches login or register in viewModelScope. Those coroutines read formState and clear
 * loadingState when they finish.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginOrRegisterViewModel : ViewModel() {
    // 登录/注册加载状态
    val loadingState: MutableState<String?> = mutableStateOf(null)

    // 登录/注册实际数据状态
    val formState = MutableStateFlow(LoginOrRegisterData())

    // 页面状态
    val uiState: StateFlow<LoginOrRegisterData> = formState.asStateFlow()

    /**
     * 校验账号：6-20位字母或数字
     */
    fun validateAccount(account: String = formState.value.account): Boolean {
        // Stores the value first, so the checks below and later readers of formState both see it.
        formState.value = formState.value.copy(account = account)
        formState.value.account.let {
            // Empty input fails without showing an error, so an untouched field stays quiet.
            if (it.isEmpty()) {
                formState.value = formState.value.copy(
                    accountError = ""
                )
                return false
            }
            if (it.length < 6) {
                formState.value = formState.value.copy(
                    accountError = "账号为6-20位字母数字"
                )
                return false
            }

            // Also rejects lengths over 20 and any non-alphanumeric character; for example,
            // "abc_123" fails on the underscore.
            val pattern = Pattern.compile("^[a-zA-Z0-9]{6,20}$")
            val matcher = pattern.matcher(it)
            if (!matcher.matches()) {
                formState.value = formState.value.copy(
                    accountError = "账号为6-20位字母数字"
                )
                return false
            }
            formState.value = formState.value.copy(
                accountError = ""
            )
            return true
        }
    }

    /**
     * 校验密码：长度6-20位
     */
    fun validatePassword(pwd: String = formState.value.pwd): Boolean {
        formState.value = formState.value.copy(pwd = pwd)
        formState.value.pwd.let {
            if (it.isEmpty()) {
                formState.value = formState.value.copy(
                    pwdError = ""
                )
                return false
            }
            // Counts characters only: "123456" passes, and a 21-character password fails.
            if (it.length < 6 || it.length > 20) {
                formState.value = formState.value.copy(
                    pwdError = "密码为6-20位数"
                )
                return false
            }

            formState.value = formState.value.copy(
                pwdError = ""
            )
            return true
        }
    }

    /**
     * 校验确认密码：与密码一致
     */
    fun validateConfirmPassword(confirmPwd: String = formState.value.confirmPwd): Boolean {
        formState.value = formState.value.copy(confirmPwd = confirmPwd)
        formState.value.let {
            if (it.confirmPwd.isEmpty()) {
                formState.value = formState.value.copy(
                    confirmPwdError = ""
                )
                return false
            }
            // Compares against the pwd already stored in formState, so the password must be set
            // before this check.
            if (it.confirmPwd != it.pwd) {
                formState.value = formState.value.copy(
                    confirmPwdError = "两次输入密码不一致"
                )
                return false
            }
            formState.value = formState.value.copy(
                confirmPwdError = ""
            )
            return true
        }
    }

    /**
     * The form's button: checks the fields, then logs in (login mode) or sets the account and
     * password and logs in with them.
     */
    fun submit(form: LoginOrRegisterData, context: Context) {
        // Uses the non-short-circuit and, so every validator runs and every field shows its error
        // at once; in login mode the confirm check is skipped.
        val valid = validateAccount(form.account) and validatePassword(form.pwd) and
            (form.isLoginMode || validateConfirmPassword(form.confirmPwd))
        // A non-null loadingState means a request is still running, so repeated taps are ignored.
        if (!valid || loadingState.value != null) return
        loadingState.value = if (form.isLoginMode) "登录中..." else "提交中..."
        viewModelScope.launch {
            if (form.isLoginMode) login(this@LoginOrRegisterViewModel, context)
            else register(this@LoginOrRegisterViewModel, context)
        }
    }
}
