package app.discovery

import com.video.api.apis.UserApi
import kotlinx.coroutines.CoroutineScope

/** Reloads the VIP info; a failed request is rethrown. */
class RefreshVipInfoAction : suspend (CoroutineScope) -> Unit {
    /**
     * The fetched value is discarded; only a failure reaches the caller, as the rethrown
     * exception.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        UserApi.fetchVipInfo().getOrThrow()
    }
}
