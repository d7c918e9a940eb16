/*
 * Holds the gold-coin list load state and the selected item index for the recharge screen.
 * Construction sets Loading and starts the first fetch. getGoldCoinList is also the retry path,
 * and on success it stores the items grouped into rows of four.
 */
package torrelor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.Result
import app.api.continuation.AIApi
import com.video.bean.AiGoldCoinItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TorreLorVm : ViewModel() {

    val state = MutableStateFlow<Result<List<List<AiGoldCoinItem>>>>(Result.Init)
    val uiState = state.asStateFlow()

    /**
     * Index into the flattened list, not into the row groups.
     */
    val selectedIndex: MutableState<Int> = mutableStateOf(0) // 默认选中第一个

    init {
        state.value = Result.Loading
        getGoldCoinList()
    }

    fun getGoldCoinList() {
        viewModelScope.launch {
            AIApi.getGoldCoinList().onSuccess { coinList ->
                // 每行 4 个分组
                val groupedList = coinList.chunked(4)
                state.value = Result.Success(groupedList)
            }.onFailure {
                androidx.media3.extractor.a_2.f(it, state, null)
            }
        }

    }

}
