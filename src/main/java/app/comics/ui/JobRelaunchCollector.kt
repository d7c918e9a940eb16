package app.comics.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class JobRelaunchCollector(private val vm: ComicsReadVm): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The running loadJob is cancelled first, so only one report job exists.
        vm.loadJob?.cancel()
        vm.loadJob = vm.viewModelScope.launch {
            WatchHistoryReporter(vm)
        }
    }
}
