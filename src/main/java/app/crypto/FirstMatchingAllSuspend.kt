/*
 * Runs every suspend item at once in the given context and returns the first result that passes
 * the predicate, or the fallback if none does. Matches go into an unbounded channel, and a helper
 * coroutine closes it once all jobs finish. The receive therefore ends with either a value or the
 * channel's closure.
 */
package app.crypto

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel

internal suspend fun firstMatchingOrDefault(
    items: List<suspend () -> Any?>,
    fallback: Any?,
    context: CoroutineContext,
    predicate: (Any?) -> Boolean
): Any? = coroutineScope {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val jobs = ArrayList<Job>(items.size)
    for (item in items) {
        jobs.add(launch(context) {
            try {
                val value = item()
                if (predicate.invoke(value)) {
                    channel.trySend(value)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling a job still stops it. Any other
                // failure counts as no match.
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
    // A matching null looks the same as no match here, so it yields the fallback.
    if (result != null) {
        for (job in jobs) if (job.isActive) job.cancel()
        result
    } else fallback
}
