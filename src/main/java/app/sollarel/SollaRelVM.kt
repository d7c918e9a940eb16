/*
 * Holds the game user info as two state flows filled by the same request, plus a Compose loading
 * flag, and starts a first load as soon as it is created. Each getGameUserInfo call launches in
 * viewModelScope. On success it writes the info to both flows, to LocalUserInfo.gameUserState, and
 * as Moshi JSON to LocalData. On failure both flows carry the error.
 */
package app.sollarel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AIApi
import com.video.api.getMoshi
import com.video.bean.GameUserInfo
import app.crypto.AppLogger
import app.crypto.UiState
import app.settings.LocalData
import app.settings.LocalUserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SollaRelVM : ViewModel() {

    val userInfoState = MutableStateFlow<UiState<GameUserInfo>>(UiState.Init)

    /**
     * 用户信息 - PS: 只读状态流
     */
    val userInfoFlow: StateFlow<UiState<GameUserInfo>> = userInfoState.asStateFlow()

    val vipState = MutableStateFlow<UiState<GameUserInfo>>(UiState.Init)

    /**
     * 加载状态 - PS: 只读状态流
     */
    val vipFlow: StateFlow<UiState<GameUserInfo>> = vipState.asStateFlow()

    /**
     * A Compose state rather than a flow. GameUserReceiveVipCoroutine sets it to true after a VIP
     * claim succeeds.
     */
    val loadingState = mutableStateOf(false)

    init {
        getGameUserInfo(isFirstLoad = true)
    }

    /** The main screen's permission request answered; nothing in the wallet waits on it. */
    fun onPermissionResult(granted: Boolean) {
        AppLogger.log("app", "permission granted=$granted")
    }

    /**
     * 获取用户信息
     */
    fun getGameUserInfo(isFirstLoad: Boolean) {
        // 更新状态
        if (isFirstLoad) {
            // Only a first load resets the flows to Loading. Later refreshes keep the last Success
            // or Failure on screen until the new result replaces it.
            userInfoState.value = UiState.Loading
            vipState.value = UiState.Loading
        }
        // 获取游戏用户信息
        viewModelScope.launch {
            AIApi.getGameUserInfo()
                .onSuccess { info ->
                    userInfoState.value = UiState.Success(info)
                    vipState.value = UiState.Success(info)
                    LocalUserInfo.gameUserState.value = info
                    LocalData.gameUserInfo = getMoshi().adapter(GameUserInfo::class.java).toJson(info)
                }
                .onFailure { th ->
                    userInfoState.value = UiState.Failure(th)
                    vipState.value = UiState.Failure(th)
                }
        }
    }
}

/** The game wallet's user state under the name the withdrawal screens give it. */
typealias GameUserVm = SollaRelVM
