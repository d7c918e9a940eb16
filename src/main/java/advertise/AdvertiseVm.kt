/*
 * Keeps advertise data in one shared view model instance whose companion holds all state.
 * loadAllAdvertise fetches the list, keeps enabled items, and stores them in a Compose state. It
 * also caches them as JSON in LocalData, counts type 2, and reports progress through loadState.
 * Each per-type StateFlow reads that Compose state through snapshotFlow and filters it with
 * AdvertiseFilterFlow. System config state lives here but is written by systemConfigContinuation.
 */
package advertise

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.HostDataRepository
import app.crypto.Result
import app.settings.LocalData
import com.squareup.moshi.Types
import com.video.api.getMoshi
import com.video.bean.Advertise
import com.video.bean.RecommendApp
import com.video.bean.SystemConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class AdvertiseVm private constructor(): ViewModel() {

    // ---------------------------- 网络请求 ----------------------------
    // 加载所有列表
    suspend fun loadAllAdvertise() {
        // Loading is set before the request so loadAdvertiseContinuation can skip a second call
        // while this one runs.
        loadState.value = Result.Loading
        HostDataRepository.fetchAdvertises().onSuccess {
            // Writing the Compose state makes every snapshotFlow below re-read the list and emit
            // again.
            advertiseList.value = it.filter { i-> i.enabled }
            val advertises = getAdvertiseList() as MutableList<Advertise>
            // Serialization errors are swallowed, so a failed cache write still lets the count and
            // Success state update.
            try {
                val json = getMoshi().adapter<List<Advertise>>(Types.newParameterizedType(List::class.java, Advertise::class.java)).toJson(advertises)
                LocalData.advertiseList = json
            } catch (_: Exception) {
            }
            // Counts only enabled items whose action is 2, since the stored list was already
            // filtered.
            type2Count = getAdvertiseList().count { it.type == 2 }
            loadState.value = Result.Success(getAdvertiseList())
        }.onFailure { e ->
            loadState.value = Result.Failure(e)
        }
    }

    /**
     * WhileSubscribed(5000) keeps collecting the snapshot for 5 seconds after the last subscriber
     * leaves. Subscribers see an empty list until the first emission.
     */
    private fun filterAdvertiseFlow(type: Int): StateFlow<List<Advertise>> {
        val snapshot: Flow<List<Advertise>> = snapshotFlow { getAdvertiseList() }
        return AdvertiseFilterFlow(snapshot, type).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )
    }

    companion object {
        /**
         * Declared first because the per-type flows further down call into it while the companion
         * initializes.
         */
        val instance = AdvertiseVm()

        /** Callers' name for the shared instance's scope. */
        val viewModelScope get() = instance.viewModelScope

        // ---------------------------- 请求状态 ----------------------------
        internal val loadState = MutableStateFlow<Result<Any?>>(Result.Init)
        val loadStateFlow = loadState.asStateFlow()

        /**
         * Written by systemConfigContinuation; read through systemConfigStateFlow.
         */
        internal val systemConfigState = MutableStateFlow<Result<SystemConfigData>>(Result.Init)
        val systemConfigStateFlow = systemConfigState.asStateFlow()

        // 广告列表 - 初始化为空,由 loadAllAdvertise 统一加载
        private val advertiseList = mutableStateOf<List<Advertise>>(mutableListOf())

        /**
         * Reading .value inside snapshotFlow registers the read, so later assignments trigger
         * re-emission.
         */
        fun getAdvertiseList() = advertiseList.value

        /**
         * One-shot synchronous variant of the flows. filterAdvertise(-1) returns the whole list,
         * and filterAdvertise(3) returns only items with action 3.
         */
        fun filterAdvertise(type: Int): List<Advertise>{
            return getAdvertiseList().filter {
                if (type >= 0 ) {
                    it.type == type
                } else {
                    true
                }
            }
        }

        val typeZeroAdvertiseFlow = instance.filterAdvertiseFlow(0)
        val typeTwoAdvertiseFlow = instance.filterAdvertiseFlow(2)
        val typeThreeAdvertiseFlow = instance.filterAdvertiseFlow(3)
        val typeFourAdvertiseFlow = instance.filterAdvertiseFlow(4)
        val typeFiveAdvertiseFlow = instance.filterAdvertiseFlow(5)
        val typeSixAdvertiseFlow = instance.filterAdvertiseFlow(6)
        val typeSevenAdvertiseFlow = instance.filterAdvertiseFlow(7)
        val typeTenAdvertiseFlow = instance.filterAdvertiseFlow(10)
        val typeAnyAdvertiseFlow = instance.filterAdvertiseFlow(-1)

        /**
         * Stays 0 until a load succeeds and is left unchanged when a load fails.
         */
        var type2Count = 0

        // AppLifecycleObserver's names for the list, its type-2 count, the load state and the load.
        val advertiseState get() = advertiseList
        /**
         * Delegates to the property reference, so reads and writes go straight to type2Count.
         */
        var typeTwoCount by Companion::type2Count
        val advertiseResult get() = loadState
        /**
         * Unlike loadAdvertiseContinuation, this runs the load even when one is already in
         * progress.
         */
        suspend fun loadFromNetWork() = instance.loadAllAdvertise()
    }
}

/** Callers' name for the advertise's action: the jump type, which the lists also filter on. */
val Advertise.type: Int get() = action

/** Callers' name for the advertise's image (its address, with the image CDN). */
val Advertise.imageUrl: String get() = image

/** Callers' names for a recommended app's jump type and icon. */
val RecommendApp.type: Int get() = action
val RecommendApp.icon: String get() = image
