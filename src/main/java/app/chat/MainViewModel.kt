/*
 * Drives the main screen: it holds the screen-state flags shared across instances and the fixed
 * tab order, and on creation starts the startup loads. The init block fetches the API line list,
 * then the VIP configuration, and only then marks the state as Success. After that it prefetches
 * the template images.
 */
package app.chat

import advertise.AdvertiseVm
import advertise.systemConfigContinuation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.AIApi
import app.api.continuation.DomainChecker
import app.api.continuation.UserSessionApi
import app.compose.image.ImageEnqueuer
import app.crypto.Result
import app.functions.AppHolder
import app.settings.LocalData
import app.vip2.OpenMemberCenterVm
import com.video.bean.User
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    /**
     * Companion states are shared by every MainViewModel instance and can be read without one.
     */
    companion object{
        val loadingState = mutableStateOf(false)

        val refreshingState = mutableStateOf(false)

        val errorState = mutableStateOf(false)

        val emptyState = mutableStateOf(false)

        /**
         * Runs in GlobalScope, so the request is not cancelled when a ViewModel is cleared.
         */
        fun refreshUserInfo() {
            GlobalScope.launch {
                UserSessionApi.getCurrentUser().getOrNull() as? User
            }
        }
    }

    /** The start loads (line list, VIP plans): the home tab waits until they are done. */
    val state = mutableStateOf<Result<Unit>>(Result.Loading)

    /**
     * List order sets the tab order shown on the main screen.
     */
    val tabs = listOf(
        MainTab.TIKTOK_HOME,
        MainTab.TIKTOK_VIDEO,
        MainTab.TIKTOK_DISCOVERY,
        MainTab.TIKTOK_COMMUNITY,
        MainTab.TIKTOK_MINE,
    )

    init {
        // Launched in AdvertiseVm's scope rather than this one, so it follows that object's
        // lifetime.
        AdvertiseVm.viewModelScope.launch {
            systemConfigContinuation(true)
        }

        //刷新信息
        refreshUserInfo()

        // The steps run in sequence inside one coroutine, so each waits for the one before it.
        viewModelScope.launch {
            // A failed fetch leaves LocalData.apiDomains unchanged; duplicate entries collapse into
            // the set.
            DomainChecker.fetchLineList().getOrNull()?.let { 
                val domains = it.toSet()
                // Clears and refills the existing collection in place, so holders of that object
                // see the new domains.
                LocalData.apiDomains.apply { clear(); addAll(domains) }
            }

            OpenMemberCenterVm.loadVipConfigurationAll()
            // Set before the template fetch, so the home tab does not wait for image prefetching.
            state.value = Result.Success(Unit)

            // A failed fetch yields null, and no images are enqueued.
            val list = AIApi.getTemplateList().getOrNull()
            if (list != null) {
                for (item in list.list){
                    ImageEnqueuer.enqueue(AppHolder.application,item.imageUrl)
                }
            }

        }
    }
}
