/*
 * Fetches the full list of VIP configurations into state that lives on the companion object. Each
 * new ViewModel launches a load in its own scope, which overwrites that shared state. The state
 * goes from Init to Loading, then to Success or Failure, and every item's image is queued for
 * preloading on success.
 */
package app.vip2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.UserApi
import app.compose.image.ImageEnqueuer
import app.crypto.Result
import app.functions.AppHolder
import com.video.bean.VipConfiguration
import kotlinx.coroutines.launch

class OpenMemberCenterVm : ViewModel() {

    val loadState = mutableStateOf<Any?>(null)

    init {
        viewModelScope.launch {
            loadVipConfigurationAll()
        }
    }

    companion object{

       /**
        * Because it is held in the companion, this state outlives any single ViewModel and is
        * shared by every instance and caller.
        */
       val configurationsState = mutableStateOf<Result<List<VipConfiguration>>>(Result.Init)

        suspend fun loadVipConfigurationAll(){
            configurationsState.value = Result.Loading
            val result = UserApi.getVipConfigurationAll()
            // Success is published before the image preloading is queued, so the list can show
            // while images are still loading.
            result.getOrNull()?.let {
                configurationsState.value = Result.Success(it)
                it.forEach {
                    ImageEnqueuer.enqueue(AppHolder.getApplication(), it.image)
                }
            }
            // A failure replaces the Loading state with the error.
            result.exceptionOrNull()?.let{
                configurationsState.value = Result.Failure(it)
            }

        }

    }
}
