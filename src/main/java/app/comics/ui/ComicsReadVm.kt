package app.comics.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.crypto.AppLogger
import app.crypto.UiState as Result
import app.reader.ContentMode
import app.settings.LocalData
import com.video.business.discovery.norveVo.beans.ComicImage
import com.video.business.discovery.norveVo.beans.ComicsDetail
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**漫画阅读ViewModel*/
class ComicsReadVm(
    /**漫画详情参数*/
    val comicsDetail: ComicsDetail,
) :
    ViewModel() {
    // ==================== 数据层 ====================
    var imageList by mutableStateOf<Result<List<ComicImage>>>(Result.Init)
    var preImageList by mutableStateOf<Result<List<ComicImage>>>(Result.Init)
    val images = SnapshotStateList<ComicImage>()

    private var preJob: Job? = null
    private var loadJob: Job? = null
    /** The pending watched-history report (WatchHistoryReporter). */
    var pendingJob: Job? = null

    private var pageIndex: Int = 0

    /**加载状态*/
    var isFetching by mutableStateOf(false)

    // ==================== 控制栏状态 ====================
    /**
     * 控制栏显示/隐藏
     */
    var controlsVisible by mutableStateOf(true)

    // ==================== 阅读设置 ====================
    /**内容模式（目录/进度）*/
    var contentMode by mutableStateOf(ContentMode.Progress)
    var isLoadingPrev by mutableStateOf(false)

    /**
     * 屏幕锁定
     */
    var isLocked by mutableStateOf(false)

    /**总进度*/
    val progressFraction = mutableStateOf(0f)

    var fontSize by mutableStateOf(LocalData.currentBrightnessProgress)

    var lineSpacing by mutableStateOf(LocalData.currentAutoScrollProgress)
    // ==================== 滚动状态 ====================
    var scrollOffset by mutableStateOf(0f)

    /** Whether a finger is on the pages (ComicsPointerHandler). */
    val isTouching = mutableStateOf(false)

    // ==================== 列表状态与状态标志 ====================
    private var isAppending = false
    val listState = LazyListState(0, 0)

    init {
        initImgList(comicsDetail.savedPage, comicsDetail.chapterIndex)
    }

    suspend fun appendPreData(appendedImages: List<ComicImage>) {
        val savedIndex = listState.firstVisibleItemIndex
        val savedOffset = listState.firstVisibleItemScrollOffset

        isAppending = true
        // Inserting at index 0 pushes every existing image down by appendedImages.size, so the
        // saved index passed below is shifted by the same count. For example, 3 new images turn
        // index 10 into 13.
        images.addAll(0, appendedImages)


        // 滚动
        listState.scrollToItem(savedIndex + appendedImages.size, savedOffset)

        // isAppending is cleared only after this 50 ms wait, not right after the insert.
        delay(50)
        isAppending = false
    }

    fun toggleControls() {
        controlsVisible = !controlsVisible
    }

    fun toggleContentMode() {
        contentMode = if (contentMode == ContentMode.Catalog) {
            ContentMode.Progress
        } else {
            ContentMode.Catalog
        }
        // Switching mode always clears isLoadingPrev, so canPreload() is false until it is set
        // again.
        isLoadingPrev = false
    }


    /**是否满足预加载条件*/
    fun canPreload(): Boolean {
        // Preloading needs all four conditions: isLoadingPrev, an unlocked screen, visible
        // controls and listState.canScrollForward.
        return isLoadingPrev
                && !isLocked
                && controlsVisible
                && listState.canScrollForward
    }

    /**
     * This is a full reset. It cancels both jobs, sets both results to Init and empties images
     * before recording the read position. The list is positioned at index only after the chapter
     * has loaded.
     */
    fun initImgList(index: Int, chapterIndex: Int) {
        AppLogger.log("test", "initImageIndex=$index chapterIndex=$chapterIndex")
        preJob?.cancel()
        loadJob?.cancel()
        preJob = null
        loadJob = null
        imageList = Result.Init
        preImageList = Result.Init
        images.clear()
        comicsDetail.savePosition(chapterIndex, index)
        loadImages(chapterIndex = chapterIndex, isPre = false) {
            listState.scrollToItem(index, 0)
        }
    }

    fun loadImages(
        chapterIndex: Int,
        isPre: Boolean = false,
        afterLoaded: suspend () -> Unit = {}
    ) {
        // Every call cancels any running load of either kind, so at most one of preJob and loadJob
        // is active.
        preJob?.cancel()
        loadJob?.cancel()
        preJob = null
        loadJob = null
        // isPre decides which result becomes Loading, and the other keeps its value. afterLoaded
        // is passed only to the non-pre path.
        if (isPre) {
            preImageList = Result.Loading
            preJob = viewModelScope.launch {
                loadLastPage(this@ComicsReadVm, chapterIndex, this)
            }
        } else {
            imageList = Result.Loading
            loadJob = viewModelScope.launch {
                loadNextPage(this@ComicsReadVm, chapterIndex, this, afterLoaded)
            }
        }
    }

    class ComicsReadVmFactory(private val comicsDetail: ComicsDetail) :
        ViewModelProvider.Factory {
        /**
         * The cast is unchecked. This factory returns a ComicsReadVm whatever modelClass asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ComicsReadVm(comicsDetail) as T
        }
    }
}
