/*
 * Keeps state for the Mine page. Creating the model launches a load that moves listState from Init
 * to Loading, then to Success or Failure depending on what HostDataRepository.fetchList returns.
 * refresh() calls getCurrentUser, then the watched-history API. historyList is recomputed from
 * userInfo with nulls dropped.
 */
package app.vip

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ContentApi
import app.api.continuation.HostDataRepository
import app.api.continuation.UserSessionApi
import com.video.bean.CommonList
import app.crypto.CommonUtils
import app.crypto.UiState as Result
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {

    var userInfo by mutableStateOf<List<*>>(emptyList<Any?>())
    var listState by mutableStateOf<Result<*>>(Result.Init)

    init {
        viewModelScope.launch(CommonUtils.exceptionHandler) {
            listState = Result.Loading

            HostDataRepository.fetchList()
                .let { result ->
                    result.onSuccess { data ->
                        listState = Result.Success(data)
                    }
                    result.onFailure { e ->
                        listState = Result.Failure(e)
                    }
                }
        }
    }

    /** The watched-history list as the Mine page reads it (userInfo holds it). */
    val historyList: State<List<Any>> = derivedStateOf { userInfo.filterNotNull() }

    suspend fun refresh() {
        // Its return value is not kept; the history request starts only after this call finishes.
        UserSessionApi.getCurrentUser()
        val data: CommonList<*>? = ContentApi.getWatchedVideoHistory(1, 20, 1).getOrNull()

        // If the history call fails, getOrNull gives null and userInfo keeps its previous list, so
        // historyList does not change.
        if (data != null) userInfo = data.list
    }
}
