/*
 * Catches uncaught exceptions from a coroutine and appends their message to LoginState.logMessage,
 * so the Compose log text shows the failed channel upload.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChannelExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoginState.logMessage = "${LoginState.logMessage} \n tryUpUserChannel抛异常 ${exception.message}"
    }
}
