/*
 * Renders a vertically scrolling comic reader and keeps the view model's reading state in step
 * with the list. Each layout change writes the first visible item's chapter and page into
 * comicsDetail. Changes to those values launch a watch-history report and recompute the progress
 * fraction, and that same effect loads the neighbouring chapter near either end of the list. A
 * keyed loop advances the list on a timer while vm.canPreload() holds, and gestures, size changes
 * and item building go to the view model, all sharing vm.listState and vm.images.
 */
package app.comics.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.business.discovery.norveVo.beans.ComicsDetail
import common.ScrollStatus
import kotlinx.coroutines.delay
import android.app.Activity
import app.compose3.keepScreenOnEffect
import app.comic.ranking.ComicPreloaderJob
import refresh.RefreshLoadLayout
import scroll.ListScrollListener
import app.crypto.UiState as Result
import app.theme.themeColors

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ComicsImageListView(
    vm: ComicsReadVm,
    comicsDetail: ComicsDetail,
    gotoDetail:() -> Unit,
    back: () -> Unit,
){

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val lazyListState = vm.listState
    val images = vm.images

    // Keep the reading progress in sync with the first visible item
    LaunchedEffect(lazyListState.layoutInfo){
        // While isLoadingPrev is set, neither the progress update nor onListScrolled runs for this
        // layout pass.
        if(vm.isLoadingPrev)return@LaunchedEffect
        val firstItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
        if (firstItem != null) {
            // Keys have the form chapter_page, so "3_7" gives chapter 3 and page 7; each part that
            // is missing or not a number falls back to 0 on its own.
            val key = firstItem.key.toString()
            when (firstItem.contentType) {
                "TypeComicsReadImageItemView", "TypeComicsReadHeadView", "TypeComicsEndPageView" -> {
                    val chapter = try {
                        key.split("_")[0].toInt()
                    } catch (e: Exception) {
                        0
                    }
                    val page = try {
                        key.split("_")[1].toInt()
                    } catch (e: Exception) {
                        0
                    }
                    val detail = vm.comicsDetail
                    // Writing only on change keeps the chapter and page effects below from firing
                    // while the same item stays first.
                    if (detail.currentChapter != chapter || detail.currentPage != page) {
                        detail.updateProgress(chapter, page)
                    }
                }
                "TypeLoadingComicCatalog" -> {}
                "TypeLoadComicCatalogError" -> {}
            }
        }
        if (lazyListState.isScrollInProgress && !vm.loadingPrev) {
            vm.onListScrolled()
        }
    }

    // snapshotFlow emits the current value first, so a report also launches on start. Both
    // collectors replace the same vm.pendingJob, so a chapter and page change together leave one
    // report running.
    LaunchedEffect(Unit) {
        snapshotFlow { vm.comicsDetail.currentChapter }.collect(JobRestartCollector(vm))
    }
    LaunchedEffect(Unit){
        snapshotFlow { vm.comicsDetail.currentPage }.collect(JobRelaunchCollector(vm))
    }

    LaunchedEffect(vm.comicsDetail.currentPage, vm.comicsDetail.currentChapter, images.size){
        val detail = vm.comicsDetail
        val progress = try {
            // Page over last page index: page 4 of a 9-image chapter gives 4 / 8 = 0.5. A chapter
            // index outside chapters throws and yields 0.
            1.0f * (detail.currentPage) / (detail.chapters.get(detail.currentChapter).imageCount  -1)
        } catch (e: Exception) {
            0.0f
        }
        vm.progressFraction.value = progress
        vm.scrollOffset = progress
        val first = lazyListState.firstVisibleItemIndex
        val last = first + lazyListState.layoutInfo.visibleItemsInfo.size - 1
        // Near the top of the list: load the previous chapter
        if(images.isNotEmpty() && lazyListState.firstVisibleItemIndex <= 1
            && detail.currentChapter == images.first().index
        ){
            // Init or Failure both allow a load, so a failed previous chapter is retried on the
            // next trigger; chapter 0 has nothing before it.
            if(vm.preImageList is Result.Init || vm.preImageList is Result.Failure){
                val index = images.first().index - 1
                if(index >= 0) {
                    vm.loadImages(index, true)
                }
            }
        }
        // Near the end of the list: load the next chapter
        if(images.isNotEmpty()
            && last >= lazyListState.layoutInfo.totalItemsCount - 5
            && vm.imageList is Result.Init
        ){
            // Reached when the last visible index is within five of the end, e.g. 40 items and
            // last index 35. Only Init allows this load, and the index must stay below
            // chapters.size.
            val index = images.last().index + 1
            if(index < detail.chapters.size) {
                vm.loadImages(index)
            }
        }

    }

    // The screen stays on while the pages scroll by themselves.
    LaunchedEffect(vm.canPreload()) { keepScreenOnEffect(vm.canPreload(), context as? Activity) }

    // Any key change restarts the loop and its delay, so dragging the list or toggling controls
    // resets the countdown.
    LaunchedEffect(
        vm.controlsVisible,
        vm.contentMode,
        vm.loadingPrev,lazyListState.isScrollInProgress
    ) {

        // 平滑滚动到目标
        while(true) {
            if(!vm.canPreload()){
                break
            }
            // For example, autoScrollSpeed 0.5 gives 4000 - 1500 = 2500 ms between steps.
            val interval = 4000L - (vm.autoScrollSpeed * 3000)
            delay(interval.toLong())
            // Checked again because the condition may change during the delay.
            if (vm.canPreload()) {
                // animateScrollBy takes pixels, so each step moves 0.7 times lineSpacing over 400
                // ms.
                val target = 0.7f * vm.lineSpacing
                lazyListState.animateScrollBy(target, tween(400))
            }
        }
    }
    val preLoadState = remember{ mutableStateOf(ScrollStatus.Idle) }
    // Remembered so ListScrollListener gets the same callback instance on every recomposition; it
    // stores the latest status in preLoadState.
    val onScrollStatusChange = remember { { status: ScrollStatus -> preLoadState.value = status } }

    ListScrollListener(vm.listState, 0f, 0L, onScrollStatusChange)
    // The preloader restarts whenever the list state or the images instance changes.
    LaunchedEffect(lazyListState, images) { ComicPreloaderJob(lazyListState, images, context).invoke() }

    RefreshLoadLayout(
        Modifier.fillMaxSize().background(themeColors().pageBackground),
        {},
        {},
        {
            // Size changes and tap, raw touch and zoom input all go to the view model; the zoom
            // handler also receives the composition's coroutine scope.
            LazyColumn(
                modifier = Modifier.fillMaxSize()
                    .onSizeChanged { vm.onListSizeChanged(it) }
                    .pointerInput(Unit) { vm.handleTapGestures(this) }
                    .pointerInteropFilter { vm.onTouchEvent(it) }
                    .pointerInput(Unit) { vm.handleZoomGestures(this, scope) },
                state = vm.listState,
            ) {
                // Item keys built here must follow the chapter_page form that the first effect
                // splits and parses.
                comicsReadItems(vm, density, back, comicsDetail, gotoDetail)
            }
        },
        { _ ->
            if(images.firstOrNull()?.index == 0){
                // This hint shows only once chapter 0 is the first loaded chapter.
                Box(
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "- 已到第一页 -",
                        style = TextStyle(color = themeColors().hintText, fontSize = 12.sp)
                    )
                }
            }
        },
        { _ ->
            if(images.lastOrNull()?.index == vm.comicsDetail.chapters.size - 1){
                // This hint shows only once the last chapter of comicsDetail is loaded.
                Box(
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "- 已到最后一页 -",
                        style = TextStyle(color = themeColors().hintText, fontSize = 12.sp)
                    )
                }
            }
        }
    )

}
