package app.compose3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * Disposable that cleans up tickEffect: it stops listening to lifecycle events
 * and cancels any running job.
 */
class TickDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val jobState: MutableState<Job?>
) : DisposableEffectResult {

    /**
     * The observer is removed before cancelling, so no lifecycle event can start another job
     * afterwards. The state is then cleared to null.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        jobState.value?.cancel()
        jobState.value = null
    }
}
