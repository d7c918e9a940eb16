/*
 * Loads the face-template categories into a loading/success result flow as soon as the view model
 * is created. On success it builds one TemplateCategory per category, each with its own paged
 * template loader tied to the view model's scope. selectedIndex and message are plain holders that
 * the UI reads and writes.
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

class AIVideoChangeViewModel : ViewModel() {
    val state =
        MutableStateFlow<Result<List<AIFaceTemplateCategory>>>(Result.Loading)
    val stateFlow = state.asStateFlow()

    val selectedIndex = MutableStateFlow(0)
    val selectedIndexFlow = selectedIndex.asStateFlow()

    /**
     * Holds the per-category TemplateCategory list built on success. It is null until the first
     * successful fetch and is left unchanged when a fetch fails.
     */
    val errorMessage = MutableStateFlow<List<TemplateCategory>?>(null)
    val errorMessageFlow = errorMessage.asStateFlow()

    val message = mutableStateOf<String?>(null)

    init {
        loadAIVideoCategoryList()
    }

    fun loadAIVideoCategoryList() {
        viewModelScope.launch {
            state.value = Result.Loading
            AIApi.getFaceTemplateCategories().fold(onSuccess = {
                state.value = Result.Success(it)
                errorMessage.value = it.map {
                    TemplateCategory(
                        categoryId = it.id,
                        scope = viewModelScope
                    )
                }
            }, onFailure = {
                a_2.f(it, state, null)
            })
        }
    }
}
