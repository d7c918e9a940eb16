/*
 * Holds the state of the game-coin withdrawal page: tier and method lists as load-state flows,
 * plus Compose state for the selected tier, the account form, the loading hint and the apply
 * result. Creating it starts both list fetches, and every request runs in viewModelScope through
 * the top-level fetch functions, which write results straight back into these public fields.
 */
package withdraw

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.bean.WithdrawMethodsItem
import app.sollarel.GameUserVm
import app.crypto.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GameWithdrawVm : ViewModel() {
    // 提现方式列表
    val withdrawMethodsFlow = MutableStateFlow<LoadState<List<WithdrawMethodsItem>>>(LoadState.Idle)
    val withdrawMethodsState: StateFlow<LoadState<List<WithdrawMethodsItem>>> =
        withdrawMethodsFlow.asStateFlow()
    // 可提现金额档位
    val goldAllFlow = MutableStateFlow<LoadState<List<String>>>(LoadState.Idle)
    val goldAllState: StateFlow<LoadState<List<String>>> = goldAllFlow.asStateFlow()
    // 选中的金额档位
    val selectedIndex: MutableState<Int> = mutableStateOf(0)
    // 提现账户信息
    val withdrawForm = WithdrawFormState()
    // 提交中的加载提示，为 null 时隐藏
    val loaderState: MutableState<String?> = mutableStateOf(null)
    // 提现申请是否成功
    val applyingState: MutableState<Boolean> = mutableStateOf(false)

    init {
        getGameWithdrawGoldAll()
        getGoldWithdrawMethods()
    }

    fun getGameWithdrawGoldAll() {
        // Loading is set before launching, so a retry shows the loading view again until the fetch
        // writes its result.
        goldAllFlow.value = LoadState.Loading
        viewModelScope.launch { GoldAllFetch(this@GameWithdrawVm) }
    }

    fun getGoldWithdrawMethods() {
        withdrawMethodsFlow.value = LoadState.Loading
        viewModelScope.launch { GoldMethodsFetch(this@GameWithdrawVm) }
    }

    fun withdrawGameApply(
        gr: TextFieldValue, br: TextFieldValue,
        rmk: TextFieldValue, ed: TextFieldValue,
        cp: Int,
        methodCode: String,
        userRepository: GameUserVm
    ) {
        viewModelScope.launch {
            WithdrawApplyFetch(gr, br, rmk, ed, cp, methodCode, this@GameWithdrawVm, userRepository)
        }
    }
}
