/*
 * Holds the VIP config list load as a StateFlow the screen collects, starting a request when
 * created and again on each retry. State goes Loading, then Success with the list, or the error is
 * passed to a_2.f with the mutable state.
 */
package vip.recharge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.extractor.a_2
import api.AIApi
import com.video.bean.VipConfigItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.crypto.Result

// ViewModel
class VipRechargeViewModel : ViewModel() {
    val mutableState: MutableStateFlow<Result<List<VipConfigItem>>> =
        MutableStateFlow(Result.Init)

    val state: StateFlow<Result<List<VipConfigItem>>> =
        mutableState.asStateFlow()

    init {
        vipConfigAll()
    }

    fun vipConfigAll() {
        // Set before launching so collectors see Loading at once; earlier requests are not
        // cancelled, so results land in completion order.
        mutableState.value = Result.Loading
        viewModelScope.launch {
            AIApi.vipConfigAll()
                .onSuccess { data ->
                    mutableState.value = Result.Success(data)
                }.onFailure { err ->
                    a_2.f(err, mutableState, null)
                }
        }
    }
}
