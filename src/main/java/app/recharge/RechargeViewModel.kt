/*
 * Keeps the gold item list load state in a StateFlow that starts at Init, and keeps the selected
 * index as Compose state that the grid and the pay button read. Construction triggers
 * loadGoldItems, which sets Loading and then sets Success from the fetch result.
 */
package app.recharge

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.extractor.a_2
import app.api.continuation.AIApi
import app.crypto.Result
import com.video.bean.GameGoldItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RechargeViewModel : ViewModel() {
    private val state = MutableStateFlow<Result<List<GameGoldItem>>>(Result.Init)
    val uiState = state.asStateFlow()
    /**
     * Starts at 0, and readers index the loaded list with it, so an empty list puts even 0 out of
     * range.
     */
    val selectedIndex = mutableStateOf(0)

    init {
        loadGoldItems()
    }

    fun loadGoldItems() {
        state.value = Result.Loading
        viewModelScope.launch {
            val result = AIApi.getGameGoldAll()
            result.onSuccess {
                state.value = Result.Success(it)
            }.onFailure {
                a_2.f(it, state, null)
            }
        }
    }
}
