/*
 * Holds state for the comic detail screen: header opacity, a refresh flag, the chapter marked in
 * the catalog row, whether the catalog is open, and a pager of recommendations for this comic's
 * id. Choosing a chapter puts its index and the favourite flag in the Activity result and finishes
 * the Activity. The Factory passes the detail object in.
 */
package app.comics.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.compose3.PageWrapper
import com.video.bean.CommonList
import com.video.business.discovery.norveVo.beans.ComicCatalog
import com.video.business.discovery.norveVo.beans.ComicItem
import com.video.business.discovery.norveVo.beans.ComicsDetail
import kotlinx.coroutines.CoroutineScope

class ComicsDetailVm(val detail: ComicsDetail) : ViewModel() {
    val headerAlpha = mutableStateOf(0f)
    val isRefreshing = mutableStateOf(false)
    /**
     * It runs on viewModelScope, so its loads are cancelled when this view model is cleared.
     */
    val recommendWrapper = RecommendPager(viewModelScope)

    /** The chapter the reader is on, marked in the catalog row. */
    val selectedIndex = mutableIntStateOf(detail.chapterIndex)

    /** Whether the full catalog is open. */
    val catalogVisible = mutableStateOf(false)

    fun showCatalog() {
        catalogVisible.value = true
    }

    /** Goes back to the reader on the chapter: the reader reads chapterIndex from the result. */
    fun openChapter(context: Context, catalog: ComicCatalog) {
        // A context that is not an Activity changes nothing: no selection and no result are set.
        val activity = context as? Activity ?: return
        selectedIndex.intValue = catalog.index
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("chapterIndex", catalog.index).putExtra("isFavouriteSuccess", detail.isFavourite)
        )
        activity.finish()
    }

    inner class RecommendPager(scope: CoroutineScope) : PageWrapper<ComicItem>(scope, false, 40, 54) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ComicItem> {
            val result = ComicRepository.getRecommendList(page, pageSize, detail.id)
            // A failure becomes a plain Exception carrying only the message text, and a null
            // message becomes the string "null".
            return result.getOrNull() ?: throw Exception(result.exceptionOrNull()?.message.toString())
        }
    }

    class Factory(private val detail: ComicsDetail) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a ComicsDetailVm whatever modelClass is asked for.
            return ComicsDetailVm(detail) as T
        }
    }
}
