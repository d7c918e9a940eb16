/*
 * Holds the help-center FAQ list as a StateFlow that the page observes. Construction starts a
 * load, and each load sets Loading and then Success with the questions or Failure with the error
 * from ContentApi.getFaqList.
 */
package app.helpcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ContentApi
import app.crypto.UiState as Result
import com.video.bean.Question
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HelpCenterVm : ViewModel() {

    /**
     * Starts at Init so observers have a value before the first load begins.
     */
    private val state = MutableStateFlow<Result<List<Question>>>(Result.Init)
    val uiState = state.asStateFlow()

    init {
        loadCategoryList()
    }

    /** Loads the questions; the page's retry calls it again. */
    fun loadCategoryList() {
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            state.value = Result.Loading
            ContentApi.getFaqList()
                .onSuccess {
                    state.value = Result.Success(it)
                }.onFailure {
                    state.value = Result.Failure(it)
                }
        }
    }
}
