package app.update

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.continuation.SystemConfigHttpApi
import app.crypto.UiState
import com.video.bean.AppInfoData
import com.video.bean.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The upgrade check. The server answers appInfo with its newest version; appInfo holds it when it
 * is above this build's (Channel.current.versionName), for the upgrade dialog and the Mine tab's
 * pill, and stays null otherwise.
 */
object UpgradeVm : ViewModel() {
    val appInfo = mutableStateOf<AppInfoData?>(null)

    private val upgradeState = MutableStateFlow<UiState<AppInfoData?>>(UiState.Init)

    /** Finished once the check has an answer or has failed; the start-up dialog queue waits for it. */
    val upgradeStateFlow = upgradeState.asStateFlow()

    suspend fun checkUpgrade() {
        upgradeState.value = UiState.Loading
        SystemConfigHttpApi.appInfo().onSuccess {
            appInfo.value = it.takeIf { info -> isNewer(info.versionName, Channel.current.versionName) }
            upgradeState.value = UiState.Success(appInfo.value)
        }.onFailure {
            upgradeState.value = UiState.Failure(it)
        }
    }

    /** Dotted versions compared part by part as numbers: 1.0.10 is above 1.0.9. */
    private fun isNewer(offered: String, current: String): Boolean {
        val a = offered.split('.').map { it.toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
