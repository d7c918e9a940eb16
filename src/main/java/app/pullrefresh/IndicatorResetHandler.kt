/*
 * A coroutine exception handler that turns off the indicator refreshing flag of the held state
 * when a coroutine carrying it ends with an uncaught exception.
 */
package app.pullrefresh

import app.pullrefresh.layout.RefreshState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 指示器重置处理器
 */
class IndicatorResetHandler(
    private val pullRefreshState: RefreshState
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        pullRefreshState.setIndicatorRefreshing(false)
    }
}
