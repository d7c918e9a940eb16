/*
 * A coroutine exception handler that sets the held state's refreshing flag to false when a
 * coroutine carrying it fails with an uncaught exception.
 */
package app.pullrefresh

import app.pullrefresh.layout.RefreshState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 刷新取消处理器
 */
class RefreshCancelHandler(
    private val pullRefreshState: RefreshState
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        pullRefreshState.setRefreshing(false)
    }
}
