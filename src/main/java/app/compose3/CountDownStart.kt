package app.compose3

import kotlinx.coroutines.CoroutineScope

/**
 * Countdown loop run in a coroutine.
 *
 * It repeatedly checks a running condition, waits a fixed interval and executes an action,
 * until the condition becomes false.
 */
class CountDownStart(
    private val isRunning: () -> Boolean,
    private val interval: Long,
    private val action: suspend CoroutineScope.() -> Unit,
) {

    // Run the countdown loop while the condition holds
    suspend fun start(scope: CoroutineScope) {
        // The condition is checked only before each wait. If it turns false during the delay, the
        // action still runs once more.
        while (isRunning()) {
            safeDelay(scope, interval)
            action(scope)
        }
    }
}
