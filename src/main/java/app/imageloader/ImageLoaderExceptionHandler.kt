/*
 * A coroutine exception handler that discards every uncaught exception. It is registered under the
 * key passed in.
 */
package app.imageloader

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ImageLoaderExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Returning Unit means the exception is neither logged nor rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
}
