/*
 * Lifecycle observer whose annotated methods react to ON_STOP and ON_START. On stop it arms
 * LockStateHolder.lockScreenEnabled unless the lock screen itself is showing. On start it works
 * from PipState.currentActivity, the activity ActivityTracker last saw resume. It opens
 * CheckLockActivity when a PIN is on and the flag is armed, and computes network validity. It runs
 * the domain check when no channel list is loaded and restores channel values from LocalData. If
 * no adverts are in memory it reloads them from the cached JSON and falls back to a network load.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import advertise.AdvertiseVm
import advertise.type
import app.crypto.Result as LoadResult
import app.data.DomainStore
import app.nav.navActivity
import app.settings.LocalData
import app.settings.MonitorFlags
import app.splash.ImageVideoDomainVm
import app.compose3.NetworkState
import com.squareup.moshi.Types
import com.video.activities.CheckLockActivity
import com.video.activities.QRCodeScanActivity
import com.video.api.moshi
import com.video.bean.Advertise
import com.video.bean.Channel
import kotlinx.coroutines.launch

// 生命周期观察者 (包含锁屏校验、网络检查、数据同步和加载广告逻辑)
class AppLifecycleObserver : LifecycleObserver {

    // App切到后台时触发
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppToBackground() {
        // 判断是否在 CheckLockActivity 页面
        if (PipState.currentActivity !is CheckLockActivity) {
            // 标记回到前台时需要锁屏校验
            LockStateHolder.lockScreenEnabled.value = true
        }

    }

    // App 切换到前台时触发
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppToFront() {

        // With no resumed activity recorded yet, none of the start-up work below runs, including
        // the network check.
        PipState.currentActivity?.let { activity ->
            // --- 锁屏校验 ---
            if (activity !is QRCodeScanActivity && activity !is CheckLockActivity && MonitorFlags.isOpenPin() && LockStateHolder.lockScreenEnabled.value
            ) {
                // The scan and lock screens are excluded so the lock screen is not stacked on
                // itself; the flag is not reset here.
                activity.navActivity(
                    CheckLockActivity::class.java,
                    { }
                )
            }

            // --- 网络检查逻辑 ---
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // True only when there is an active network with capabilities that include both
            // INTERNET and VALIDATED; any missing piece yields false. A network with INTERNET but
            // not VALIDATED also gives false.
            val isValidated = connectivityManager.activeNetwork?.let {
                connectivityManager.getNetworkCapabilities(it)?.let { capabilities ->
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            } ?: false

            NetworkState.isNetworkValidated.i(isValidated)

            // The full domain check is triggered only when the stored channel list is empty.
            if (DomainStore.get(Channel.listKey).items.value.isEmpty()) {
                ImageVideoDomainVm.fullCheck()
            }

            // --- 从本地数据恢复已保存的值 ---
            if (Channel.storedName.value.isEmpty()) {
                Channel.storedName.value = LocalData.storedName
            }
            // Fallback chain for the line value: keep the in-memory value, else LocalData.line,
            // else the first entry of defaultImageImageName, else an empty string.
            var onLineImageBean = Channel.onLineImage
            if (onLineImageBean.value.isEmpty()) {
                onLineImageBean.value = LocalData.line
            }
            if (onLineImageBean.value.isEmpty()) {
                onLineImageBean.value = Channel.defaultImageImageName.firstOrNull() ?: ""
            }
            // Unlike the values above, imageDefaultBean is replaced from LocalData whenever
            // defaultImageName is non-empty, even if it already holds a value.
            if (Channel.defaultImageName.isNotEmpty()) {
                Channel.imageDefaultBean.value = LocalData.imageDefault
            }


            // The cache is consulted only when no adverts are loaded in memory.
            if (AdvertiseVm.getAdvertiseList().isEmpty()) {
                // 从本地缓存读取广告列表
                var advertiseList: List<Advertise> = emptyList()
                // Any exception while parsing, or a null parse result, leaves advertiseList empty.
                try {
                    val json = LocalData.advertiseJson
                    val parsed = moshi.adapter<List<Advertise>>(
                        Types.newParameterizedType(List::class.java, Advertise::class.java)
                    ).fromJson(json)
                    if (parsed != null) {
                        advertiseList = parsed
                    }
                } catch (e: Exception) {
                    // 缓存解析失败时使用空列表
                }
                AdvertiseVm.advertiseState.value = advertiseList
                // typeTwoCount is the number of adverts whose type is 2; for example, five adverts
                // with two of type 2 give 2.
                AdvertiseVm.getAdvertiseList().filter {
                    it.type == 2
                }.size.let {
                    AdvertiseVm.typeTwoCount = it
                }

                // The result is reported as Success even when the restored list is empty.
                AdvertiseVm.advertiseResult.value =
                    LoadResult.Success(AdvertiseVm.getAdvertiseList())

                // The network load is launched only when the cache produced no adverts.
                if (AdvertiseVm.getAdvertiseList().isEmpty()) {
                    AdvertiseVm.viewModelScope.launch {
                        AdvertiseVm.loadFromNetWork()
                    }
                }
            }
        }
    }

}
