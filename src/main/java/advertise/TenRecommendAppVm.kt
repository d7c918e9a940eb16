/*
 * Loads two lists of recommended apps into Compose state when the ViewModel is created. The banner
 * list takes one request. The category list first fetches the available categories and then the
 * first page of ten for the first of them. Each state goes from Init to Loading, then to Success
 * with the page's items or to Failure with the error.
 */
package advertise

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ContentApi
import app.crypto.Result
import kotlinx.coroutines.launch
import com.video.bean.RecommendApp

/** The recommended apps' name in this package. */
typealias PacketData = RecommendApp

class TenRecommendAppVm : ViewModel() {
    val bannerState = mutableStateOf<Result<List<PacketData>>>(Result.Init)
    val categoryState = mutableStateOf<Result<List<PacketData>>>(Result.Init)

    init {
        viewModelScope.launch {
            bannerState.value = Result.Loading
            ContentApi.getRecommendAppPage(page = 1, pageSize = 10, true)
                .onSuccess { data ->
                    bannerState.value = Result.Success(data.items)
                }
                .onFailure { e ->
                    bannerState.value = Result.Failure(e)
                }
        }

        // Set during construction, before the request starts, so no reader sees Init for this
        // state.
        categoryState.value = Result.Loading
        viewModelScope.launch {
            ContentApi.getAvailableWelfareCategories(true).onSuccess { categories ->
                // Load the page of the first category, or -1 when there is none
                val defaultCategoryId = categories.firstOrNull()?.id ?: -1
                val listResult = ContentApi.getWelfareAdvertisePage(
                    page = 1,
                    pageSize = 10,
                    type = defaultCategoryId,
                    true
                )
                listResult
                    .onSuccess { data ->
                        categoryState.value = Result.Success(data.items)
                    }
                    .onFailure { e ->
                        categoryState.value = Result.Failure(e)
                    }
            }.onFailure { e ->
                categoryState.value = Result.Failure(e)
            }
        }
    }
}
