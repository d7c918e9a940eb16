package nav

import android.content.Intent

/** The login page's intent options: whether it opens in login mode (the "isLoginMode" extra it reads). */
class LoginNavOptions(private val isLoginMode: Boolean) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("isLoginMode", isLoginMode)
    }
}
