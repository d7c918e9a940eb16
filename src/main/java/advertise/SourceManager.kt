package advertise

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** What the splash loads before it shows the ads: the system config and the advertise list. */
object SourceManager {
    val sourceCount get() = AdvertiseVm.getAdvertiseList().size

    suspend fun load() = coroutineScope {
        launch { systemConfigContinuation() }
        loadAdvertiseContinuation()
    }
}
