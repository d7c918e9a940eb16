/*
 * A Compose effect cleanup that acts on one shared state holder, chosen by kind.
 */
package app.video.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class PlayerDisposeAction(
    private val kind: Int,
    private val stateHolder: MutableState<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        when(kind) {
            // With kind 0 the holder must hold a Job or null, or the cast throws; any other kind
            // just sets it to null.
            0 -> (stateHolder.value as Job?)?.cancel()
            else -> if (stateHolder.value != null) { stateHolder.value=null }
        }
    }

}
