package app.compose3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The loop that tickEffect's LifecycleLaunchObserver launches on each start: while condition()
 * holds, it waits interval milliseconds and runs tick.
 */
class LaunchBlock(
    private val condition: () -> Boolean,
    private val interval: Long,
    private val tick: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (condition()) {
            delay(interval)
            scope.tick()
        }
    }
}
