package advertise

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** What the splash loads before it shows the ads: the system config and the advertise list. */
object SourceManager {
    /** The splash ads (type 2) that loadAllAdvertise counted: with some, the splash shows them. */
    val sourceCount get() = AdvertiseVm.type2Count

    suspend fun load() = coroutineScope {
        launch { systemConfigContinuation() }
        loadAdvertiseContinuation()
    }
}
