package app.crypto

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Races the blocks in the scope it runs in: the first to finish wins, the others are cancelled. */
class RaceTask(private val blocks: Array<out suspend () -> Any?>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = FastestOfAllSuspend(blocks)(scope)
}
