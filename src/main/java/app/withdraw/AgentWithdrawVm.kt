package app.withdraw

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ShareApi
import com.video.bean.ShareMoneyData
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.crypto.Result

class AgentWithdrawVm : ViewModel() {
    val methodsState = MutableStateFlow<Result<List<WithdrawMethodsItem>>>(Result.Init)
    val methodsFlow = methodsState.asStateFlow()

    val goldState = MutableStateFlow<Result<List<WithdrawGoldItem>>>(Result.Init)
    val goldFlow = goldState.asStateFlow()

    val tabIndex = mutableStateOf(0)

    /** 提现表单状态 */
    val withdrawForm = WithdrawFormState()

    val resultMessage = mutableStateOf<String?>(null)
    val withdrawSuccess = mutableStateOf(false)
    val visibleState = mutableStateOf(false)

    /**
     * 代理信息状态
     */
    val shareMoneyState = MutableStateFlow(ShareMoneyData())
    val shareMoneyFlow = shareMoneyState.asStateFlow()

    /**
     * Each Result state is set to Loading before its request starts, so observers see Init only
     * before construction ends. The three requests run concurrently.
     */
    init {
        refreshAgentInfo()
        goldState.value = Result.Loading
        viewModelScope.launch {
            ShareApi.getAgentWithdrawGoldAll().onSuccess {
                goldState.value = Result.Success(it)
            }.onFailure {
                goldState.value = Result.Failure(it)
            }
        }
        methodsState.value = Result.Loading
        viewModelScope.launch {
            ShareApi.getAgentWithdrawMethods().onSuccess {
                methodsState.value = Result.Success(it)
            }.onFailure {
                methodsState.value = Result.Failure(it)
            }
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the refresh. On failure shareMoneyState is
     * left unchanged, so the last loaded data stays.
     */
    fun refreshAgentInfo(): Job {
        return viewModelScope.launch {
            ShareApi.getAgentInfo().onSuccess {
                shareMoneyState.value = it
            }
        }
    }
}
