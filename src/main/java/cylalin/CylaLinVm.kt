package cylalin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 账号凭证模块 ViewModel
 */
object CylaLinVm : ViewModel() {

    val isLoading = mutableStateOf(false)

    /**
     * Loaders write this flow directly. Observers should collect qrcodeFlow, the read-only view of
     * the same state.
     */
    val qrcodeState = MutableStateFlow(CylaLinUiState())
    val qrcodeFlow: StateFlow<CylaLinUiState> = qrcodeState.asStateFlow()

    /** Fetches the account's QR token and draws its QR code into qrcodeState (QrcodeTokenLoader). */
    fun loadQrcode() {
        viewModelScope.launch { QrcodeTokenLoader().load(this) }
    }
}
