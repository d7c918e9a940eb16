/*
 * Does the same race over an array, but casts each predicate result to Boolean and returns false
 * when nothing matches. A predicate result that is not a Boolean throws ClassCastException inside
 * the try. The catch below absorbs it, so that item simply counts as no match.
 */
package app.crypto

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel

internal suspend fun firstMatchingOrDefault(
    blocks: Array<suspend () -> Any?>,
    context: CoroutineContext,
    predicate: (Any?) -> Any?
): Any? = coroutineScope {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val jobs = ArrayList<Job>(blocks.size)
    for (block in blocks) {
        jobs.add(launch(context) {
            try {
                val value = block()
                if (predicate.invoke(value) as Boolean) {
                    channel.trySend(value)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Throwable) {
            }
        })
    }
    launch {
        jobs.joinAll()
        channel.close()
    }
    val result = channel.receiveCatching().getOrNull()
    if (result != null) {
        // Unfinished jobs are cancelled once a match arrives, so coroutineScope can finish without
        // waiting for them to run to the end.
        for (job in jobs) if (job.isActive) job.cancel()
        result
    } else false
}
