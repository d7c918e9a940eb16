/*
 * Supplies a paged comic list for one category. The inner paging source asks the repository for
 * each page, filtered by the category id. The factory lets the category be passed into the view
 * model's constructor.
 */
package hotrecommend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.compose3.PageWrapper
import com.video.bean.CommonList
import com.video.business.discovery.norveVo.beans.ComicCategory
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.CoroutineScope

class HotRecommendDetailViewModel(val category: ComicCategory) : ViewModel() {

    val pagingSource = ComicListPagingSource(viewModelScope)

    /**
     * An inner class, so fetchPage can read the enclosing view model's category.
     */
    inner class ComicListPagingSource(scope: CoroutineScope) : PageWrapper<ComicItem>(scope, false, 40, 54) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ComicItem> {
            val result = ComicRepository.getComicsByCategory(page, pageSize, category.id)
            // A failed result becomes a thrown exception carrying the error's message; when there
            // is no message, the text is the string "null".
            return result.getOrNull() ?: throw Exception(result.exceptionOrNull()?.message.toString())
        }
    }

    /**
     * Needed because the default factory cannot pass the category argument. It ignores modelClass
     * and always builds this view model.
     */
    class ViewModelFactory(private val category: ComicCategory) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HotRecommendDetailViewModel(category) as T
        }
    }
}
