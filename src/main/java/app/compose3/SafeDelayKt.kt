package app.compose3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/** Waits [time] milliseconds, then throws if the scope's context is no longer active. */
suspend fun safeDelay(scope: CoroutineScope, time: Long) {
    delay(time)
    // Throws CancellationException if the passed scope was cancelled, even when the calling
    // coroutine is still active.
    scope.coroutineContext.ensureActive()
}

/** The same wait, called on the scope itself (scope.safeDelay(time), or safeDelay(time) inside it). */
@JvmName("safeDelayOn")
suspend fun CoroutineScope.safeDelay(time: Long) = safeDelay(this, time)
