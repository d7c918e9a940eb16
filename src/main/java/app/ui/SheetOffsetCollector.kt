/*
 * Suspend callback that forwards each received Float to onOffsetChange at once, ignoring the
 * coroutine scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Class: SheetOffsetCollector
 * Description: 挂起回调，将收到的值转交给外部回调
 */
class SheetOffsetCollector(
    val onOffsetChange: (Float) -> Unit
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Float) {
        onOffsetChange(value)
    }
}
