/*
 * Runs every block concurrently in the given scope and returns the first result to arrive,
 * cancelling the others.
 */
package app.crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/**
 * fastestOfAll的suspend版本，用select选取最先返回的结果，其余任务取消。
 */
class FastestOfAllSuspend(private val blocks: Array<out suspend () -> Any?>) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferreds = blocks.map { block -> scope.async { block() } }
        // select yields the winning Deferred itself, so it can be removed from the list below.
        val result = select {
            deferreds.forEach { deferred ->
                deferred.onAwait { deferred }
            }
        }

        // 取消其余未完成的任务
        (deferreds - result).forEach { it.cancel() }
        return result.await()
    }
}
