/*
 * Holds the official-group load state and starts a fetch as soon as it is created. State moves
 * from Init to Loading, then to Success or Failure; the screen observes state and calls load again
 * to retry.
 */
package app.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ContentApi
import com.video.bean.OfficialGroup
import app.crypto.UiState as Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class OfficialGroupViewModel: ViewModel() {
    val mutableState = MutableStateFlow<Result<List<OfficialGroup>>>(Result.Init)
    val state = mutableState.asStateFlow()
    init {
        load()
    }

    /** Loads the groups (again, from the retry). */
    fun load() {
        viewModelScope.launch {
            // Resetting to Loading first means a retry after a failure shows progress again.
            mutableState.value = Result.Loading
            ContentApi.getContactInfoList()
                .onSuccess { mutableState.value = Result.Success(it) }
                .onFailure { mutableState.value = Result.Failure(it) }
        }
    }
}
