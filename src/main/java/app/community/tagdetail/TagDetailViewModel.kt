/*
 * Holds the state of a tag detail screen: one section per sort order, the header detail state and
 * one shared pull-refresh state. loadIgnoreError fetches the detail again and writes state only on
 * success.
 */
package app.community.tagdetail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import app.api.continuation.PostRepository
import app.predicate.PostSort
import app.pullrefresh.PullRefreshState
import app.crypto.UiState
import com.video.bean.PostTagDetail

@UnstableApi
class TagDetailViewModel(val postTagDetail: PostTagDetail) : ViewModel() {

    /**
     * This fixed order of five sections defines the tab and pager indices. Every section shares
     * viewModelScope.
     */
    val sections = ArrayList(listOf(PostSort.New, PostSort.Recommend, PostSort.Highlight, PostSort.Hot, PostSort.Video).map { TagDetailSection(viewModelScope, it, postTagDetail) })
    /**
     * Starts as Init and stays Init if every detail request fails.
     */
    val state = mutableStateOf<UiState<PostTagDetail>>(UiState.Init)
    val repository = PullRefreshState(0)

    /**
     * On failure, state is left unchanged. The lambda parameter shadows the constructor's
     * postTagDetail.
     */
    suspend fun loadIgnoreError() {
        PostRepository.getPostTagDetail(postTagDetail.id).onSuccess { postTagDetail ->
            state.value = UiState.Success(postTagDetail)
        }
    }

    /**
     * Lets ViewModelProvider build the model with a detail argument. The unchecked cast returns a
     * TagDetailViewModel whatever class is requested.
     */
    class TagDetailViewModelFactory(val postTagDetail: PostTagDetail) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST") return TagDetailViewModel(postTagDetail) as T
        }
    }
}
