/*
 * Holds the per-category state that survives recomposition: a grid state, a pull-refresh state and
 * one filter and page wrapper per post sort. There are five sorts in fixed order (New, Recommend,
 * Highlight, Hot, Video), and tab order in CommunityPageView follows it.
 */
package community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.viewModelScope
import app.pullrefresh.PullRefreshState
import app.predicate.PostSort
import androidx.media3.common.util.UnstableApi
import com.video.bean.PostCategory

@UnstableApi
class CommunityPageViewModel(private val category: PostCategory) : ViewModel() {

    val lazyGridState = LazyGridState()

    val nestScrollState = PullRefreshState()

    val filterAndPageWrapperList = listOf(
        PostSort.New,
        PostSort.Recommend,
        PostSort.Highlight,
        PostSort.Hot,
        PostSort.Video
    ).map {
        // Every wrapper gets viewModelScope, which is cancelled when this ViewModel is cleared.
        CommunityPostFilterAndPageWrapper(viewModelScope, it, category)
    } as ArrayList<CommunityPostFilterAndPageWrapper>


    /**
     * Lets the category reach the constructor. create ignores modelClass and always builds a
     * CommunityPageViewModel.
     */
    class Factory(private val category: PostCategory) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CommunityPageViewModel(category) as T
        }

    }

}
