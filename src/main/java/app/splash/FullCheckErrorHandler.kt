/*
 * Logs, under the "domain" tag, the message of an exception thrown in the check job of
 * ImageVideoDomainVm.fullCheck. That job installs this handler with the CoroutineExceptionHandler
 * key and does nothing else with the failure.
 */
package app.splash

import app.crypto.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FullCheckErrorHandler(
    key: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        AppLogger.log("domain", "getImageAndVideoDomainList catch  e=${exception.message} ")
    }
}
