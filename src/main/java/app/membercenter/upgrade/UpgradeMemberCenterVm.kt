/*
 * Holds the upgrade screen's load state and the chosen plan. Loading starts when the view model is
 * constructed. A successful fetch first makes the first offered plan the selection and then
 * publishes Success, so the screen sees the data and a selection together.
 */
package app.membercenter.upgrade

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.bean.VipConfiguration
import com.video.bean.VipConfigurationUpgradeInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api.continuation.UserApi
import app.crypto.UiState
import app.crypto.handleError

class UpgradeMemberCenterVm : ViewModel() {
    private val _uiState =
        MutableStateFlow<UiState<VipConfigurationUpgradeInfo>>(
            UiState.Init
        )
    val uiState: StateFlow<UiState<VipConfigurationUpgradeInfo>> = _uiState.asStateFlow()

    val configuration = mutableStateOf<VipConfiguration?>(null)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            _uiState.value = UiState.Loading // 开始加载，设置状态
            // Each reload resets the selection to the first plan, or to null when the list is
            // empty. Failures go to handleError along with the same state flow.
            UserApi.fetchUpgradeInfo()
                .onSuccess { result ->
                    configuration.value = result.upgradeVipVoList.firstOrNull()
                    _uiState.value = UiState.Success(
                        result
                    )
                }.onFailure { handleError(it, _uiState, null) }
        }
    }
}
