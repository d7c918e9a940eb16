/*
 * Lays out a user's home page as a pull-to-refresh container holding the header, a tab row and a
 * horizontal pager of four lists. The pager state lives here, and its current page picks both the
 * list shown and the list a pull refreshes. Page indexes 0 to 3 map to long videos, short videos,
 * comics and posts, and that mapping is repeated in several places that must agree. All paging
 * state comes in from the caller; these functions only start loads and refreshes.
 */
package app.community.userhome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paging.PagingState
import app.pullrefresh.CommonUpAndDownRefresh
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.LaunchedEffect
import app.crypto.LoadState
import postlist.PostList
import video.list.PagedList
import app.nav.openComicsRead
import androidx.compose.ui.platform.LocalContext
import video.list.VideoListView
import app.pullrefresh.PullRefreshState
import com.video.bean.AppUser
import com.video.bean.Post
import com.video.bean.Video
import com.video.business.discovery.norveVo.beans.ComicItem

@Composable
fun UserHomeContent(
    pullRefreshState: PullRefreshState,
    longVideoPager: PagingState<Video>,
    shortVideoPager: PagingState<Video>,
    comicPager: PagingState<ComicItem>,
    postPager: PagingState<Post>,
    onRefresh: () -> Unit,
    user: AppUser,
    fansCount: Long,
    tabTitles: List<String>,
    innerPadding: PaddingValues
) {
    // 分页状态
    val pagerState = rememberPagerState { 4 }
    val pagingState = when (pagerState.currentPage) {
        0 -> longVideoPager
        1 -> shortVideoPager
        2 -> comicPager
        else -> postPager
    }

    // 下拉刷新容器
    CommonUpAndDownRefresh(
        Modifier.padding(innerPadding).fillMaxSize(),
        onRefresh = {
            onRefresh()
            when (pagerState.currentPage) {
                // A pull refreshes only the list on the visible tab, after onRefresh runs; the
                // other tabs keep what they have already loaded.
                0 -> longVideoPager.refresh()
                1 -> shortVideoPager.refresh()
                2 -> comicPager.refresh()
                else -> postPager.refresh()
            }
        },
    ) {
        Column {
            UserHeader(Modifier, user, fansCount)
            UserHomeTabRow(pagerState, tabTitles)
            // Arguments go by position, so this order must follow the parameter order of
            // UserHomePages, not the tab order.
            UserHomePages(user, pagerState, comicPager, longVideoPager, postPager, shortVideoPager)
        }
    }
}

/** The four tabs' lists, in tabTitles' order: long videos, short videos, comics, posts. */
@Composable
fun UserHomePages(
    user: AppUser,
    pagerState: PagerState,
    comicPager: PagingState<ComicItem>,
    longVideoPager: PagingState<Video>,
    postPager: PagingState<Post>,
    shortVideoPager: PagingState<Video>,
) {
    val context = LocalContext.current
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
        // The post list loads its own first page; the other lists load theirs when first shown.
        val pager: PagingState<*>? = listOf(longVideoPager, shortVideoPager, comicPager).getOrNull(page)
        // Keyed on the pager, so the effect runs when a page first composes. firstLoad is called
        // only while refreshState is still Idle, so a page whose pager has left Idle is not loaded
        // again when it composes anew.
        LaunchedEffect(pager) {
            if (pager != null && pager.refreshState == LoadState.Idle) pager.firstLoad()
        }
        when (page) {
            0 -> longVideoPager.VideoListView(false) {}
            1 -> shortVideoPager.VideoListView(false) {}
            // Tapping a comic opens the reader with that item's id, using the context read outside
            // the pager.
            2 -> comicPager.PagedList({}, { openComicsRead(context, it.id) }) { it.title }
            else -> PostList(postPager, false)
        }
    }
}
