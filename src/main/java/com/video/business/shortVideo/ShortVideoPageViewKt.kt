/*
 * Shows a paged short-video feed and keeps the pager on the same video when the list changes.
 * ShortVideoPageView collects the list from ShortVideoViewModel and creates a VipState keyed to
 * that view model. It starts the first load and chooses one of three wrappers around
 * ShortVideoContentComponent. The content component switches on the view model's uiState to show
 * loading, empty, error or the reel. While the reel is shown, it remembers the current video's id
 * so the page can be found again after a refresh or load-more.
 */
@file:JvmName("ShortVideoPageViewKt")
package com.video.business.shortVideo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.media3.common.util.UnstableApi
import com.video.bean.Video
import android.util.Log as Logger
import app.player.VipState
import app.pullrefresh.CommonUpAndDownRefresh
import app.reel.DailyVideoLimitManager
import app.reel.VideoReelView
import app.shortvideo.refresh.RefreshStateHolder
import app.shortvideo.refresh.ShortVideoRefresh
import shortvideo.ui.HorizontalState
import unnamed.PagerStateHolder
import shortvideo.ui.ShortVideoFloatingControlViewModel
import app.compose.layout.EmptyState
import app.compose.layout.ErrorState
import app.compose.layout.LoadingState
import app.crypto.UiState

/**
 * Wraps the content in CommonUpAndDownRefresh, whose refresh action reloads the feed from page 0
 * with the flag argument false, the same call the error retry makes.
 */
@Composable
private fun PreRefreshCompose(
    modifier: Modifier,
    vm: ShortVideoViewModel,
    viewModel: VipState,
    listState: SnapshotStateList<Video>,
    horizontalState: HorizontalState,
    index: Int,
    visible: Boolean,
    toRefreshFocus: MutableState<Boolean>,
    onSettledPage: (Int) -> Unit
) {
    //正式刷新
    CommonUpAndDownRefresh(
        modifier,
        {
            vm.loadVideoPage(0, false, viewModel)
        },
        {
            ShortVideoContentComponent(
                vm,
                listState,
                horizontalState,
                index,
                viewModel,
                visible,
                toRefreshFocus,
                onSettledPage
            )
        }
    )
}


/**
 * Only a Success state with a non-empty list builds the pager. The empty and failure cases show
 * full-size placeholders, and any other state draws nothing.
 */
@Composable
fun ShortVideoContentComponent(
    vm: ShortVideoViewModel,
    listState: SnapshotStateList<Video>,
    horizontalState: HorizontalState,
    index: Int,
    viewModel: VipState,
    visible: Boolean,
    toRefreshFocus: MutableState<Boolean>,
    onSettledPage: (Int) -> Unit
) {
    // 监听状态机的变化
    val uiState = vm.uiState.collectAsState().value
    when (uiState) {
        UiState.Loading -> {
            LoadingState(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
        }

        is UiState.Success<*> -> {
            // 如果是空的，显示空状态
            if (listState.isEmpty()) {
                // The player is stopped and the floating controls hidden only while the horizontal
                // pager is settled, so an empty list on a neighbouring page does not affect the
                // visible one.
                if (horizontalState.isPageSettledCheap) {
                    viewModel.stop()
                    composeViewModel<ShortVideoFloatingControlViewModel>().setControlsVisible(false)
                }
                EmptyState(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
            } else {
                val floatingControl = composeViewModel<ShortVideoFloatingControlViewModel>()
                if (horizontalState.isPageSettledCheap) {
                    floatingControl.setControlsVisible(true)
                }
                val pagingState = vm.pagingState.collectAsState().value

                val currentId = remember { mutableStateOf(0L) }
                // 检查列表是否发生了变化
                val listSize = listState.size
                // Reading the locked id here makes it a key of the remembered index below, so
                // recording a new id recomputes the index.
                val lockedId = currentId.value

                // 找到新的索引位置（如果列表发生了变化）
                val newIndex = remember(index, listSize, lockedId) {
                    // With no locked id, the passed index is matched against video ids, not
                    // positions. For example, index 42 finds the video whose id is 42 and returns
                    // its position, or 0 when none matches.
                    if (currentId.value == 0L) {
                        // 没有锁定的ID，查找与传入的 index 对应的视频
                        val video = listState.firstOrNull { it.id == index.toLong() }
                        // With a locked id, the video is found again by id. For example, ids [7,
                        // 9, 12] with 9 locked at page 1 become [3, 4, 7, 9, 12] after two videos
                        // are prepended, so the new index is 3.
                        if (video != null) listState.indexOf(video) else 0
                    } else {
                        // 有锁定的ID，找到它在新列表中的位置
                        listState.indexOfFirst { video ->
                            video.id == currentId.value
                        }
                    }
                }

                // The lambda reads the live list size on every call, so the pager sees growth
                // without being recreated.
                val pageCount = remember(listState) { { listState.size } }

                // 处理列表变化后的索引调整
                val lastInitialPage = remember { mutableStateOf(newIndex) }
                // 以新索引为 key 保存分页状态
                val pagerState = rememberSaveable(
                    saver = PagerStateHolder.Saver,
                    key = newIndex.toString()
                ) {
                    // Saved state is keyed by the new index, so a changed index creates a fresh
                    // holder that starts on that page.
                    PagerStateHolder(newIndex, 0f, pageCount)
                }
                // Reassigned on each recomposition so the holder uses the lambda of the current
                // list instance.
                pagerState.pageCountState.value = pageCount

                // 当列表变化时，更新索引
                if (lastInitialPage.value != newIndex) {
                    // A change of index moves the existing pager. Storing the index afterwards
                    // makes the request happen once per change rather than on every recomposition.
                    pagerState.requestScrollToPage(newIndex)
                    lastInitialPage.value = newIndex
                }


                val context = LocalContext.current
                // Remembered so the manager is looked up once per composition, not on every
                // recomposition.
                val dailyVideoLimitManager = remember { DailyVideoLimitManager.FACTORY.getInstance(context) }

                // Runs once, on first composition only. If the current page's video is over the
                // daily limit, it sets limitReached; nothing here sets it back to false.
                LaunchedEffect(Unit) {
                    if (horizontalState.isPageSettledCheap) {
                        val video = listState.getOrNull(pagerState.currentPage)
                        if (video != null && dailyVideoLimitManager.isDailyLimited(video)) {
                            Logger.d("ShortVideoDetailScreen", "video is limit " + video.title)
                            floatingControl.limitReached.value = true
                        }
                    }
                }

                // 当页面变化时，记录当前视频的ID
                LaunchedEffect(pagerState.currentPage) {
                    // Runs on every page change. An empty list keeps the last locked id, and a
                    // page with no video stores 0, which releases the lock.
                    if (listState.isNotEmpty()) {
                        val video = listState.getOrNull(pagerState.currentPage)
                        currentId.value = video?.id ?: 0L
                    }
                    // 记住当前的索引
                    onSettledPage(pagerState.currentPage)
                }

                // The callbacks pass the page to the load-more check and forward refresh and
                // load-more requests. The two paging flags drive the reel's progress indicators.
                VideoReelView(
                    listState,
                    newIndex,
                    pagerState,
                    { page -> vm.checkNeedLoadMore(page, viewModel) },
                    { vm.refresh(viewModel) },
                    { vm.loadMore(viewModel) },
                    pagingState.refreshing,
                    pagingState.loadingMore,
                    visible,
                    viewModel,
                    vm,
                    toRefreshFocus,
                    horizontalState
                )
            }
        }

        is UiState.Failure -> {
            // 显示错误状态
            ErrorState(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                error = uiState.exception,
                retry = {
                    vm.loadVideoPage(0, false, viewModel)
                }
            )
        }

        else -> {}
    }
}


/**
 * Collects the list, starts the first load, handles the focus-refresh flag, and chooses how the
 * content is wrapped.
 */
@UnstableApi
@Composable
fun ShortVideoPageView(
    modifier: Modifier,
    vm: ShortVideoViewModel,
    index: Int = -1,
    coverVisible: Int = 0,
    visible: Boolean,
    isCurrentPageInView: Boolean = true,
    toRefreshFocus: MutableState<Boolean>,
    horizontalState: HorizontalState = HorizontalState.Default,
    refreshStateHolder: RefreshStateHolder,
    isInitialComposition: Boolean,
    onSettledPage: (Int) -> Unit = {}
) {
    val videoList = vm.videoList.collectAsState().value
    val context = LocalContext.current

    // 获取 ViewModel
    val viewModel: VipState = composeViewModel(
        key = vm.hashCode().toString(),
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Created through a custom factory keyed by the view model's hash, so each
                // ShortVideoViewModel instance gets its own VipState in the current store owner.
                return VipState(context, horizontalState.id) as T
            }
        }
    )

    LaunchedEffect(Unit) {
        // Runs once on entry and loads only if the list is still empty at that moment.
        if (videoList.isEmpty()) {
            // For example, a coverVisible of 30 gives 30 / 12 = 2, plus 1, so page 3 is loaded;
            // the default of 0 loads page 1.
            vm.loadVideoPage(coverVisible / 12 + 1, isInitialComposition, viewModel)
        }
    }

    LaunchedEffect(toRefreshFocus.value) {
        if (toRefreshFocus.value) {
            val listType = vm.listType
            if (listType is ShortViewListType.HomeRecommend) {
                // Only the HomeRecommend list with id -1 and kind "关注" reloads from page 0 and
                // clears the flag. For any other list the flag stays true.
                if (listType.id == -1 && listType.kind == "关注") {
                    vm.loadVideoPage(0, false, viewModel)
                    toRefreshFocus.value = false
                }
            }
        }
    }


    // When the page is not in view, the content is shown without a refresh wrapper. On initial
    // composition it gets the pull-refresh wrapper, and otherwise ShortVideoRefresh takes over
    // with the shared refresh holder.
    if (!isCurrentPageInView) {
        //div 列表
        Box(modifier) {
            ShortVideoContentComponent(
                vm,
                videoList,
                horizontalState,
                index,
                viewModel,
                visible,
                toRefreshFocus,
                onSettledPage
            )
        }
    } else if (isInitialComposition) {
        //预刷新
        PreRefreshCompose(
            modifier,
            vm,
            viewModel,
            videoList,
            horizontalState,
            index,
            visible,
            toRefreshFocus,
            onSettledPage
        )
    } else {
        //刷新 div列表
        ShortVideoRefresh(
            modifier,
            vm,
            index,
            visible,
            toRefreshFocus,
            viewModel,
            horizontalState,
            refreshStateHolder
        )
    }

}
