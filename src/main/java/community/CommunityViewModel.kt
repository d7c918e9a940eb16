/*
 * Loads the community category list when created and exposes it as a read-only state flow that
 * moves from Loading to Success or Failure.
 */
package community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.bean.PostCategory
import data.CommunityRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.PageInfo
import app.crypto.UiState as LoadStatus
import kotlinx.coroutines.flow.asStateFlow

class CommunityViewModel : ViewModel() {
    val mutableCategoryState = MutableStateFlow<LoadStatus<List<PostCategory>>>(
        LoadStatus.Loading
    )
    val categoryState: StateFlow<LoadStatus<List<PostCategory>>> = mutableCategoryState.asStateFlow()

    init {
        PageInfo(0)
        loadCategoryList()
    }

    fun loadCategoryList() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared; a
        // retry keeps the old state until the new result arrives.
        viewModelScope.launch {
            CommunityRepository.getCategoryGroup()
                .onSuccess { group ->
                    mutableCategoryState.value = LoadStatus.Success(group.categoryList)
                }
                .onFailure {
                    mutableCategoryState.value = LoadStatus.Failure(it)
                }
        }
    }
}
