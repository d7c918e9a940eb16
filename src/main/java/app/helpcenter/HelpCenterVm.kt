package app.helpcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.extractor.a_2
import app.api.continuation.ContentApi
import app.crypto.Result
import app.ui.CloseableUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HelpCenterVm : ViewModel() {

    private val state = MutableStateFlow<Result<List<HelpItem>>>(Result.Init)
    val uiState = CloseableUtil.toShared(state)

    init {
        // Runs once per instance; viewModelScope cancels the request when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // Loading is published before the request, so observers leave Init first.
            state.value = Result.Loading
            ContentApi.getFaqList()
                .onSuccess {
                    state.value = Result.Success(it)
                }.onFailure {
                    a_2.f(it, state, null)
                }
        }
    }
}
