/*
 * Fetches system config and always publishes a success to AdvertiseVm.systemConfigState. Loading
 * and Failure are written only when updateState is true, so a quiet refresh that fails leaves the
 * previous state in place.
 */
package advertise

import app.api.continuation.HostDataRepository
import app.crypto.Result
import com.video.bean.SystemConfigData

suspend fun systemConfigContinuation(updateState: Boolean = false) {
    if (updateState) {
        AdvertiseVm.systemConfigState.value = Result.Loading
    }
    HostDataRepository.fetchSystemConfig().onSuccess { systemConfigData ->
        AdvertiseVm.systemConfigState.value = Result.Success(systemConfigData)
    }.onFailure { throwable ->
        if (updateState) {
            AdvertiseVm.systemConfigState.value = Result.Failure(throwable)
        }
    }
}
