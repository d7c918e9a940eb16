/*
 * A coroutine exception handler that, on an uncaught exception, clears the refreshing flag on the
 * refresh state and, when one is supplied, on the extra MutableState.
 */
package app.pullrefresh

import androidx.compose.runtime.MutableState
import app.pullrefresh.layout.RefreshState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 刷新错误处理器
 */
class RefreshErrorHandler(
    private val refreshState: RefreshState,
    private val isRefreshing: MutableState<Boolean>?,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        refreshState.setRefreshing(false)
        // When isRefreshing is null this line does nothing, and only the refresh state is reset.
        isRefreshing?.value = false
    }
}
