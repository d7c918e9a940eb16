/*
 * Builds the short-video category screen. ShortVideoTypePager collects
 * ShortVideoTypeViewModel.shortVideoType, and once that holds a category list,
 * ShortVideoTypeContent lays a horizontal pager of category pages under a scrollable tab row and a
 * search icon. The pager and the tab row share one PagerState, so a tab tap and a swipe move the
 * same page. They also share pageCache, which the tab row reads as refresh holders keyed by page
 * index.
 */
package com.video.business.shortVideo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import bottombar.ShortVideoBottomBar
import com.video.business.search.SearchType
import app.crypto.Result
import app.compose3.LifecycleHost as LifecycleEffect
import player.PlayerHolder
import app.shortvideo.refresh.RefreshStateHolder
import app.shortvideo.refresh.ShortVideoScrollableTabRow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.video.bean.VideoCategoryAll
import app.theme.AppTheme
import shortvideo.ui.ShortVideoTypeViewModel
import app.compose.layout.ErrorState
import app.compose.layout.SearchIcon

/**
 * 短视频分类内容：分类翻页、顶部分类Tab与搜索入口
 */
@Composable
fun BoxScope.ShortVideoTypeContent(list: List<*>) {
    // Owned by this composition and handed to every ShortVideoTypePage; the tab row reads the same
    // map as a RefreshStateHolder for each page index, so values the pages put there must be of
    // that type when read.
    val pageCache = remember { LinkedHashMap<Int, Any>() }
    val playerState = remember { PlayerHolder.state }

    // 默认停留在第二个分类，分类不足时取最后一个
    val initialPage = (list.size - 1).coerceAtMost(1)
    // With three categories initialPage is min(2, 1) = 1; with one category it is 0. The
    // page-count lambda reads list.size, so the pager follows the list it is given.
    val pagerState = rememberPagerState(initialPage) { list.size }

    // beyondViewportPageCount = 1 keeps the neighbouring page on each side composed while it is
    // off screen.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.navigationBarsPadding().fillMaxSize().clipToBounds(),
        beyondViewportPageCount = 1,
        userScrollEnabled = true
    ) { page ->
        ShortVideoTypePage(page, list, pagerState, playerState, pageCache)
    }

    @Suppress("UNCHECKED_CAST")
    ShortVideoScrollableTabRow(
        Modifier.statusBarsPadding().fillMaxWidth().padding(top = 12.dp).align(Alignment.TopCenter),
        Alignment.Center,
        pagerState,
        list as List<Any>,
        { selected -> TextStyle(color = if (selected) Color.White else Color(0xB3FFFFFF), fontSize = if (selected) 16.sp else 15.sp) },
        { (it as VideoCategoryAll).name },
        refreshStateHolderList = pageCache as Map<Int, RefreshStateHolder>
    )

    SearchIcon(
        Modifier.statusBarsPadding().align(Alignment.TopEnd).padding(top = 18.dp, end = 20.dp),
        14f,
        SearchType.ShortVideoSearch.key,
        ColorFilter.tint(AppTheme.colors().iconColor)
    )
}

/**
 * 短视频分类Tab页面
 */
@Composable
fun ShortVideoTypePager(modifier: Modifier) {
    LifecycleEffect(onPause = {})

    Box(modifier) {
        val viewModel: ShortVideoTypeViewModel = viewModel()
        val state by viewModel.shortVideoType.collectAsStateWithLifecycle()

        Box(modifier) {
            // Loading and any other state draw nothing here, while the bottom bar below still
            // shows; a failure offers a retry that calls viewModel.refresh().
            when (val value = state) {
                is Result.Success<*> -> ShortVideoTypeContent(value.data as List<*>)
                is Result.Failure -> ErrorState(
                    error = value.exception,
                    retry = { viewModel.refresh() }
                )
                is Result.Loading -> Unit
                else -> Unit
            }
        }

        ShortVideoBottomBar(Modifier.heightIn(max = AppTheme.bottomBarHeight))
    }
}
