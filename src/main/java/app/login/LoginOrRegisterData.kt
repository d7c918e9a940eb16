package app.login

/**
 * 登录 / 注册页的 UI 状态快照。
 */
data class LoginOrRegisterData(
    val account: String = "",
    val pwd: String = "",
    val confirmPwd: String = "",
    val isLoginMode: Boolean = true,
    val accountError: String = "",
    val pwdError: String = "",
    val confirmPwdError: String = ""
)
