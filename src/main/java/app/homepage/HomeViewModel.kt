package app.homepage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.predicate.VideoFilter
import com.video.bean.VideoCategoryAll
import nestscroll.NestScrollState

/**
 * One home category's page: its filter tabs ("all", then one a tag), each with its own video
 * pager, the recommend page's loader (the category unfiltered), the collapsing header's scroll
 * state and whether the announcement shows.
 */
class HomeViewModel(val category: VideoCategoryAll) : ViewModel() {
    val items: ArrayList<FilterAndPageWrapper> = ArrayList<FilterAndPageWrapper>().apply {
        add(FilterAndPageWrapper(viewModelScope, VideoFilter("全部", emptyMap()), category))
        category.tags.forEach { tag ->
            add(FilterAndPageWrapper(viewModelScope, VideoFilter(tag.title, mapOf("tagId" to tag.id)), category))
        }
    }
    val pageLoader: VideoCategoryPager get() = items[0].pageWrapper
    val pageList = NestScrollState()
    val isShowingAnnounce: MutableState<Boolean> = mutableStateOf(true)
    val state: MutableState<Boolean> get() = isShowingAnnounce

    init {
        pageLoader.firstLoad()
    }

    class Factory(private val category: VideoCategoryAll) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(category) as T
    }
}
