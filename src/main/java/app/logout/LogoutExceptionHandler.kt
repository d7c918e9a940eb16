/*
 * Coroutine element for the logout launch. The button builds it with CoroutineExceptionHandler's
 * key, so the launched coroutine finds it as its handler for uncaught failures.
 */
package app.logout

import app.crypto.ToastUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LogoutExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 出错时提示异常并重置错误状态
        ToastUtil.showError(exception)
        LogoutUiState.tokenError.value = null
    }
}
