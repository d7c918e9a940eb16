/*
 * Keeps the tag detail load result in Compose state. TagDetailVm starts a load as soon as it is
 * created, and loadMore sets Loading, then Success or Failure from
 * PostRepository.getPostTagDetail. Factory passes the tag in.
 */
package app.community.tagdetail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.continuation.PostRepository
import app.crypto.Result
import com.video.bean.PostTag
import com.video.bean.PostTagDetail
import kotlinx.coroutines.launch

class TagDetailVm(val tag: PostTag) : ViewModel() {
    val state = mutableStateOf<Result<PostTagDetail>>(Result.Init)
    /**
     * Loading starts at creation, so state moves past Init without any caller.
     */
    init {
        loadMore()
    }

    /** Loads the tag's detail (again, from the retry). */
    fun loadMore() {
        viewModelScope.launch {
            // This is set on every call, retries included, so the UI goes back to its loading
            // view.
            state.value = Result.Loading
            PostRepository.getPostTagDetail(tag.id).onSuccess {
                state.value = Result.Success(it)
            }.onFailure {
                state.value = Result.Failure(it)
            }
        }
    }
    class Factory(private val tag: PostTag) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TagDetailVm(tag) as T
        }

    }
}
