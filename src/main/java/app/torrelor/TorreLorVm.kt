/*
 * Loads the gold tiers once when the view model is created. It exposes the result as a read-only
 * StateFlow that goes from Init to Loading, then to Success or Failure.
 */
package app.torrelor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.UiState as Result
import app.api.continuation.UserApi
import com.video.bean.GoldAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TorreLorVm : ViewModel() {
    val state: MutableStateFlow<Result<List<GoldAll>>> =
        MutableStateFlow(Result.Init)
    val stateFlow: StateFlow<Result<List<GoldAll>>> = state.asStateFlow()

    init {
        viewModelScope.launch { loadGolds() }
    }

    suspend fun loadGolds() {
        // Set before the request, so every call, including repeated ones, shows loading again
        // until the result arrives.
        state.value = Result.Loading
        UserApi.getGolds().onSuccess {
            state.value = Result.Success(it)
        }.onFailure {
            state.value = Result.Failure(it)
        }
    }
}
