/*
 * Watches the loading flag through snapshotFlow. Once a value has stayed unchanged for one second,
 * it passes that value to RotationComponentCollector, which turns a true flag back to false.
 */
package app.sollarel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class RotationComponentCoroutine(private val loadingState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // 状态保持一段时间后由收集器复位
        snapshotFlow { loadingState.value }
            .distinctUntilChanged()
            .debounce { 1000L }
            .collect(RotationComponentCollector(loadingState))
    }
}
