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
import kotlinx.coroutines.CoroutineScope
import android.view.MotionEvent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.LayoutCoordinates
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

    /** The pages' list height in px (onListSizeChanged). */
    var pageIndex: Int = 0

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

    /** The screen brightness, 0..1 (BrightnessSlider drags it, ComicsScreen applies it). */
    val fontSize = mutableStateOf(LocalData.currentBrightnessProgress)
    val brightness get() = fontSize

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

    /** The reading progress in the chapter, 0..1 (the progress bar). */
    val readProgress get() = progressFraction
    val loadingPrev get() = isLoadingPrev
    val autoScrollSpeed get() = lineSpacing

    /** The auto-scroll speed slider's position, 0..1 (ProgressSection): the auto-scroll speed. */
    val speedFraction get() = lineSpacing

    /** A drag on the speed slider moves its knob by dragAmount px over the track less the knob. */
    fun onSpeedDrag(dragAmount: Float, knobPx: Int, trackPx: Int) {
        val travel = trackPx - knobPx
        if (travel > 0) lineSpacing = (lineSpacing + dragAmount / travel).coerceIn(0f, 1f)
    }

    /** The speed set is kept for the next reading. */
    fun onSpeedDragEnd() {
        LocalData.currentAutoScrollProgress = lineSpacing
    }
    /** The page indicator shows once pages are loaded. */
    val showPageIndicator = derivedStateOf { images.isNotEmpty() }

    /** controlsVisible is set while the controls are hidden (auto-scroll runs, bars hide, CollectButton waits). */
    fun isControlsHidden() = controlsVisible

    /** The header's height in px (the comic's cover and title above the first chapter). */
    var headerHeight = 0

    fun onHeaderPositioned(coordinates: LayoutCoordinates) {
        headerHeight = coordinates.size.height
    }

    fun currentPanel() = contentMode

    fun hideLayerMode() {
        contentMode = ContentMode.Progress
    }

    /** Opens the panel of the tab tapped, or goes back to the progress bar when it is open. */
    fun toggleContentMode(mode: ContentMode) {
        contentMode = if (contentMode == mode) ContentMode.Progress else mode
    }

    /** Starts or stops the auto-scroll (the bottom bar's 自动/停止 tab). */
    fun toggleAutoScroll() {
        val on = !isLoadingPrev
        contentMode = if (on) ContentMode.AutoScroll else ContentMode.Progress
        isLoadingPrev = on
    }

    fun toPreviousChapter() = initImgList(0, comicsDetail.currentChapter - 1)

    fun toNextChapter() = initImgList(0, comicsDetail.currentChapter + 1)

    fun onProgressDrag(progress: Float) {
        progressFraction.value = progress
    }

    /** Jumps to the page of the current chapter that the dragged progress points at. */
    fun onProgressDragEnd() {
        val chapter = comicsDetail.currentChapter
        val pages = images.withIndex().filter { it.value.index == chapter && it.value.comicId > 0 }
        if (pages.isEmpty()) return
        val target = pages[(progressFraction.value * (pages.size - 1)).toInt()].index
        viewModelScope.launch { listState.scrollToItem(target, 0) }
    }

    /** A scroll by hand hides the controls. */
    fun onListScrolled() {
        if (!controlsVisible) controlsVisible = true
    }

    fun onListSizeChanged(size: IntSize) {
        pageIndex = size.height
    }

    /** A tap on the pages shows or hides the controls. */
    suspend fun handleTapGestures(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { toggleControls() })
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        isTouching.value = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        return false
    }

    /** Pinching moves the pages by the pan it brings (the list keeps its width). */
    suspend fun handleZoomGestures(scope: PointerInputScope, coroutineScope: CoroutineScope) {
        scope.detectTransformGestures { _, pan, _, _ ->
            coroutineScope.launch { listState.scrollBy(-pan.y) }
        }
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
