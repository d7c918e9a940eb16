/*
 * Starts reloading records in the view model's scope, then suspends the caller for a fixed 500 ms.
 */
package app.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 在 ViewModel 作用域中重新加载，并等待 500ms 后结束刷新
internal suspend fun delayedRefresh(
    viewModel: SearchViewModel,
) {
    viewModel.viewModelScope.launch {
        viewModel.loadRecordList()
    }
    delay(500)
}
