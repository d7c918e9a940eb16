/*
 * Lottie failure listener that resumes a suspended coroutine by throwing the reported error into
 * it.
 */
package app.lottie.state

import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class ResumeOnFailure<T>(
    private val continuation: CancellableContinuation<T>
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        // If it was already resumed or cancelled, the error is dropped instead of resuming a
        // second time.
        if (continuation.isCompleted) return
        continuation.resumeWithException(result)
    }
}
