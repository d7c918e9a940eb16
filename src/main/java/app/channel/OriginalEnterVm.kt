/*
 * Holds the load state of the official group list for the enter screen. It starts at Result.Init,
 * and each load call sets Loading, then sets Success with the list from ContentApi or passes the
 * error and the state flow to f.
 */
package app.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.extractor.a_2.f
import app.api.continuation.ContentApi
import app.crypto.Result
import com.video.bean.OfficialGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OriginalEnterVm : ViewModel() {
    private val _state = MutableStateFlow<Result<List<OfficialGroup>>>(Result.Init)
    val state: StateFlow<Result<List<OfficialGroup>>> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            _state.value = Result.Loading
            ContentApi.getContactInfoListPlatformFour()
                .onSuccess { _state.value = Result.Success(it) }
                .onFailure { f(it, _state, null) }
        }
    }
}
