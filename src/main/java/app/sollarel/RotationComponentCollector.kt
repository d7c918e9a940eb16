/*
 * Clears the shared loading flag whenever a true value arrives and ignores false values.
 */
package app.sollarel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class RotationComponentCollector(private val loadingState: MutableState<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            loadingState.value = false
        }
    }
}
