package app.comics.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class JobRestartCollector(private val vm: ComicsReadVm): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The running pendingJob is cancelled first, so only one report job exists.
        vm.pendingJob?.cancel()
        vm.pendingJob = vm.viewModelScope.launch {
            vm.reportWatchHistory()
        }
    }
}
