/*
 * Holds the home screen's category loading status and the visibility flag for the floating lottery
 * button. Loading starts in init and can be run again through loadCategoryList as a retry. Each
 * run is launched in viewModelScope, so it is cancelled when the view model is cleared. On success
 * the status goes from Init to Loading to Success with the filtered categories. The UI observes
 * this through the read-only homeCategoryListStatus.
 */
package app.homepage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.VideoRepository
import app.crypto.Result
import com.video.bean.VideoCategoryAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomePageViewModel() : ViewModel() {
    private val categoryStatus = MutableStateFlow<Result<List<VideoCategoryAll>>>(Result.Init)
    val homeCategoryListStatus: StateFlow<Result<List<VideoCategoryAll>>> = categoryStatus.asStateFlow()
    /**
     * Starts true, so the floating buttons show on every new instance until they are dismissed.
     */
    val showLotteryButton: MutableState<Boolean> = mutableStateOf(true)

    init {
        loadCategoryList()
    }

    fun loadCategoryList() {
        viewModelScope.launch {

            val value1 = categoryStatus.value
            // Categories already loaded, nothing to do
            if (value1 is Result.Success && !value1.data.isEmpty())
                return@launch
            categoryStatus.value = Result.Loading

            VideoRepository.getVideoCategories().apply {
                onSuccess {
                    val value = Result.Success(it.filterVideoCategoryAll)

                    categoryStatus.value = value
                }.onFailure {
                    androidx.media3.extractor.a_2.f(it, categoryStatus, null)
                }

            }
        }
    }


}
