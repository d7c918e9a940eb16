/*
 * Loads the app categories when created and publishes them as a UI state: Loading while the
 * request runs, then Success with one page wrapper per category.
 */
package app.appcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.extractor.a_2
import app.api.continuation.ContentApi
import app.pullrefresh.PullRefreshState
import app.crypto.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppCenterVm : ViewModel() {
    private val categoryState = MutableStateFlow<UiState<List<AppCenterPageWrapper>>>(UiState.Init)
    val categoryFlow = categoryState.asStateFlow()
    val nestScrollState = PullRefreshState(0)
    
    init {
        loadCategories()
    }
    
    fun loadCategories() {
        viewModelScope.launch {
            // Loading is set before the request, so a repeated call shows loading again instead of
            // the previous result.
            categoryState.value = UiState.Loading
            val result = ContentApi.getAvailableWelfareCategories(false)
            result.onSuccess { categoryList ->
                val categories = categoryList
                    .map { category ->
                        AppCenterPageWrapper(viewModelScope, category)
                    }
                categoryState.value = UiState.Success(categories)
            }
            // Failures go to a_2.f together with the state flow instead of being written here.
            result.onFailure { error ->
                a_2.f(error, categoryState, null)
            }
        }
    }
}
