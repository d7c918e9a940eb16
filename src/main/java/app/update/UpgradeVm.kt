package app.update

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.video.api.apis.SystemConfigHttpApi
import app.crypto.UiState
import com.video.bean.AppInfoData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The upgrade check. The server answers appInfo with the newer version it offers, or with none
 * when this build is current; appInfo holds that answer for the upgrade dialog and the Mine tab.
 */
object UpgradeVm : ViewModel() {
    val appInfo = mutableStateOf<AppInfoData?>(null)

    private val upgradeState = MutableStateFlow<UiState<AppInfoData?>>(UiState.Init)

    /** Finished once the check has an answer or has failed; the start-up dialog queue waits for it. */
    val upgradeStateFlow = upgradeState.asStateFlow()

    suspend fun checkUpgrade() {
        upgradeState.value = UiState.Loading
        SystemConfigHttpApi.appInfo().onSuccess {
            appInfo.value = it
            upgradeState.value = UiState.Success(appInfo.value)
        }.onFailure {
            upgradeState.value = UiState.Failure(it)
        }
    }
}
