/*
 * Holds the search result screen's selection state as four pairs of Compose states, a category id
 * and a tag id for each SearchTab, and loads short-video and comic categories into StateFlows.
 * selectSearchType changes a tab's category and resets its tag to 0 only when the category really
 * changes, while setSearchTypeValue sets the tag alone. Both loads start in init and skip the
 * request once a non-empty Success is stored.
 */
package search.result

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.api.continuation.VideoRepository
import com.video.business.discovery.norveVo.beans.ComicCategory
import com.video.bean.VideoCategoryAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.search.SearchTab
import app.crypto.Result

/** 搜索结果页的分类与标签选择状态，并加载短视频与漫画的分类列表。 */
class SearchResultTagHolder : ViewModel() {

    /** 第 0 个搜索类型下选中的标签 id */
    val subTag0Id: MutableState<Long> = mutableStateOf(0L)
    /** 第 1 个搜索类型下选中的标签 id */
    val subTag1Id: MutableState<Long> = mutableStateOf(0L)
    /** 第 2 个搜索类型下选中的标签 id */
    val subTag2Id: MutableState<Long> = mutableStateOf(0L)
    /** 第 3 个搜索类型下选中的标签 id */
    val subTag3Id: MutableState<Long> = mutableStateOf(0L)

    /** 第 0 个搜索类型下选中的分类 id */
    val typeId0: MutableState<Long> = mutableStateOf(0L)
    /** 第 1 个搜索类型下选中的分类 id，也用于筛选该分类下的标签 */
    val typeId1: MutableState<Long> = mutableStateOf(0L)
    /**
     * Category id selected under the STORY tab, paired with subTag2Id.
     */
    val typeId2: MutableState<Long> = mutableStateOf(0L)
    /**
     * Category id selected under the COMIC tab, paired with subTag3Id.
     */
    val typeId3: MutableState<Long> = mutableStateOf(0L)

    /**
     * Starts as Init. A load sets Loading, then Success or Failure.
     */
    val shortVideos: MutableStateFlow<Result<List<VideoCategoryAll>>> =
        MutableStateFlow(Result.Init)
    /**
     * Read-only view of shortVideos for collectors; all writes go through shortVideos.
     */
    val shortVideoFlow: StateFlow<Result<List<VideoCategoryAll>>> =
        shortVideos.asStateFlow()

    /**
     * Comic category list state, moving through Init, Loading, Success or Failure like
     * shortVideos.
     */
    val comics: MutableStateFlow<Result<List<ComicCategory>>> =
        MutableStateFlow(Result.Init)
    val comicCategoryFlow: StateFlow<Result<List<ComicCategory>>> =
        comics.asStateFlow()

    /**
     * Tabs other than MOVIE, ACTOR, STORY and COMIC fall into the empty else branch and change
     * nothing.
     */
    fun selectSearchType(searchTypeFilter: SearchTab, typeId: Long) {

        when (searchTypeFilter) {
            SearchTab.MOVIE -> {
                // Re-selecting the same category keeps the chosen tag; switching MOVIE from
                // category 3 to 5 sets typeId0 to 5 and subTag0Id back to 0, so no tag from
                // category 3 stays selected.
                if (typeId0.value != typeId) {
                    typeId0.value = typeId; subTag0Id.value = 0L
                }
            }

            SearchTab.ACTOR -> {
                if (typeId1.value != typeId) {
                    typeId1.value = typeId; subTag1Id.value = 0L
                }
            }

            SearchTab.STORY -> {
                if (typeId2.value != typeId) {
                    typeId2.value = typeId; subTag2Id.value = 0L
                }
            }

            SearchTab.COMIC -> {
                if (typeId3.value != typeId) {
                    typeId3.value = typeId; subTag3Id.value = 0L
                }
            }

            else -> {}
        }
    }


    /**
     * Here typeId is a tag id: only the tab's subTag state is written and its category stays
     * unchanged.
     */
    fun setSearchTypeValue(searchTypeFilter: SearchTab, typeId: Long) {
        when (searchTypeFilter) {
            SearchTab.MOVIE -> {
                if (subTag0Id.value != typeId) subTag0Id.value = typeId
            }

            SearchTab.ACTOR -> {
                if (subTag1Id.value != typeId) subTag1Id.value = typeId
            }

            SearchTab.STORY -> {
                if (subTag2Id.value != typeId) subTag2Id.value = typeId
            }

            SearchTab.COMIC -> {
                if (subTag3Id.value != typeId) subTag3Id.value = typeId
            }

            else -> {}
        }
    }


    /**
     * Both requests start as soon as the holder is created, so collectors may first see Loading
     * instead of Init.
     */
    init {
        shortVideoTypeWithTag() // 加载小视频分类列表
        loadComicCategoryList()
    }


    /**
     * Public so a screen can call it again after a failure; while a non-empty Success is stored it
     * returns at once.
     */
    fun loadComicCategoryList() {
        val s = comics.value
        if (s is Result.Success && s.data.isNotEmpty()) {
            return
        }
        // An empty Success is refetched without going back to Loading, so the empty list stays
        // visible until the new result arrives; Init or Failure switch to Loading.
        if (s !is Result.Success) {
            comics.value = Result.Loading
        }
        // Each call that gets past the checks launches its own request, and whichever finishes
        // last sets comics.
        viewModelScope.launch {
            ComicRepository.getComicCategories()
                .onSuccess {
                    // The returned list is copied into a new ArrayList before it is stored.
                    comics.value = Result.Success(ArrayList<ComicCategory>().apply { addAll(it) })
                }.onFailure { t: Throwable ->
                    comics.value = Result.Failure(t)
                }
        }
    }


    /**
     * Uses the same caching and Loading rules as loadComicCategoryList, for short-video
     * categories.
     */
    fun shortVideoTypeWithTag() {
        val s = shortVideos.value
        if (s is Result.Success && s.data.isNotEmpty()) {
            return
        }
        if (s !is Result.Success) {
            shortVideos.value = Result.Loading
        }
        viewModelScope.launch {
            VideoRepository.getShortVideoCategories()
                .onSuccess {
                    // Only the videoCategoryAll field of the response is kept.
                    shortVideos.value = Result.Success(it.videoCategoryAll)
                }.onFailure { t: Throwable ->
                    shortVideos.value = Result.Failure(t)
                }
        }
    }
}
