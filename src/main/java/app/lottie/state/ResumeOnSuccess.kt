/*
 * Lottie result listener that resumes a suspended coroutine with the delivered value.
 */
package app.lottie.state

import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ResumeOnSuccess<T>(
    private val continuation: CancellableContinuation<T>
) : LottieListener<T> {
    override fun onResult(result: T) {
        // Results that arrive after the continuation has finished or been cancelled are ignored.
        if (continuation.isCompleted) return
        continuation.resume(result)
    }
}
