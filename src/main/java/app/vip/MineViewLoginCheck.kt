package app.vip

import cylalin.CylaLinVm
import cylalin.QrcodeTokenLoader
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.settings.LocalData
import com.video.api.getToken2

class MineViewLoginCheck(private val viewModel: MineViewModel) {
    
    suspend operator fun invoke(scope: CoroutineScope) {
        // The loading flag is the inverse of the saved-voucher setting: shown only while no
        // voucher is saved.
        CylaLinVm.isLoading.value = !LocalData.isSaveCylaLin
        // Load the QR code only when a token exists and no QR code is shown yet
        if (LocalData.getToken2().length > 0 && CylaLinVm.qrcodeFlow.value.qrCodeBitmap == null) {
            // Runs in CylaLinVm's own scope, not the caller's, so leaving this screen does
            // not cancel the QR load.
            CylaLinVm.viewModelScope.launch { QrcodeTokenLoader().load(this) }
        }
    }
}
