/*
 * Loads the picture template categories when the view model is created and again on each call to
 * loadMellaZoCategoryList. It publishes Loading, then either Success or the failure passed to
 * a_2.f. Each category becomes a PicCategoryFilter whose pager runs in viewModelScope.
 */
package ai.syreno

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.extractor.a_2
import app.api.continuation.AIApi
import app.crypto.Result
import com.video.bean.AIFaceTemplateCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MellaZoChangeViewModel : ViewModel() {
    val loadingState = MutableStateFlow<Result<List<AIFaceTemplateCategory>>>(Result.Loading)
    val loadingStateFlow = loadingState.asStateFlow()
    /**
     * Starts at 0, the first category; nothing here bounds it by the list size.
     */
    val selectedIndex = MutableStateFlow(0)
    val selectedIndexFlow = selectedIndex.asStateFlow()
    val categories = MutableStateFlow<List<PicCategoryFilter>?>(null)
    val categoriesFlow = categories.asStateFlow()
    val errorMessage = mutableStateOf<String?>(null)

    init {
        loadMellaZoCategoryList()
    }

    fun loadMellaZoCategoryList() {
        viewModelScope.launch {
            loadingState.value = Result.Loading
            val response =AIApi.getPicCategories()
            response.onSuccess {
                loadingState.tryEmit(Result.Success(it))
                // Each reload builds new filters, so every category gets a new pager.
                categories.tryEmit(it.map {
                    PicCategoryFilter(it.id, viewModelScope)
                })

            }
            response.onFailure {
                a_2.f(it, loadingState, null)
            }
        }
    }
}
