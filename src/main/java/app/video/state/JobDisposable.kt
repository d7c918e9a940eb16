/*
 * Compose effect result that cancels whatever job the shared state holds at disposal; a null state
 * does nothing.
 */
package app.video.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class JobDisposable(
    val job: MutableState<Job?>,
) : DisposableEffectResult {
    override fun dispose() {
        val value = job.value ?: return
        value.cancel(null)
    }
}
