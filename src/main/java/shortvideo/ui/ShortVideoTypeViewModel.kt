/*
 * Loads the short video categories into a state flow holding a Result. The result is Init at
 * construction and Loading while a request runs. It becomes Success with the category list or is
 * set by the failure handler. The init block loads once, and refresh can be called again to retry.
 */
package shortvideo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.Result
import app.api.continuation.VideoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShortVideoTypeViewModel : ViewModel() {
    val shortVideoTypeState = MutableStateFlow<Result<*>>(Result.Init)
    /**
     * This read-only view is what collectors observe.
     */
    val shortVideoType = shortVideoTypeState.asStateFlow()
    init {
        refresh()
    }

    /** Loads the type tabs again (the retry of a failed load). */
    fun refresh() {
        // Loading is set before the coroutine starts, so collectors see it immediately.
        shortVideoTypeState.value = Result.Loading
        // A later call does not cancel an earlier request, so whichever request finishes last sets
        // the state.
        viewModelScope.launch {
            VideoRepository.getShortVideoCategories().fold(
                onSuccess = { response ->
                    shortVideoTypeState.value = Result.Success(response.videoCategoryAll)
                },
                onFailure = { throwable ->
                    androidx.media3.extractor.a_2.f(throwable, shortVideoTypeState, null)
                }
            )
        }
    }
}
