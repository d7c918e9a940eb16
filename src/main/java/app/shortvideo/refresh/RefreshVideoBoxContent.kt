/*
 * Chooses what the refresh container shows from the view model's UI state: a loading view, an
 * empty view, an error view with retry, or the video reel. On success with videos, it builds a
 * pager that starts at the video whose id equals toChannelId, and passes view model actions into
 * VideoReelScreen. The effects on the floating control view model and the preload buffer run only
 * when refreshState reports the page as settled. Any other UI state shows nothing.
 */
package app.shortvideo.refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.actions.ViewModelActionLambda
import app.callbacks.ThunkDispatcherC
import app.compose.layout.EmptyState
import app.compose.layout.ErrorState
import app.compose.layout.LoadingState
import app.postdetail.ActionLambda
import app.postdetail.ActionWrapper
import app.postdetail.CallbackActionLambda
import app.reel.DailyVideoLimitManager
import app.reel.VideoReelScreen
import app.player.PreloadConstants
import app.player.VipState
import app.crypto.UiState
import app.viewmodel.sharedViewModel
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import shortvideo.ui.HorizontalState
import shortvideo.ui.ShortVideoFloatingControlViewModel

/**
 * 刷新容器内的内容渲染。包括 loading / 空 / error / 视频内容。
 * 作为 RefreshVideoBox 中 PullToRefreshBox 的内容 lambda。
 */
@Composable
fun BoxScope.RefreshVideoBoxContent(
    viewModel: ShortVideoViewModel,
    videos: SnapshotStateList<Video>,
    refreshState: HorizontalState,
    toChannelId: Int,
    listState: VipState,
    isVipMember: Boolean,
    goLogin: MutableState<Boolean>
) {
    // Reading value subscribes this composable, so each new uiStateFlow emission recomposes it.
    val uiState = viewModel.uiStateFlow.collectAsState().value
    when (uiState) {
        UiState.Loading -> {
            // The loading, empty and error views are each wrapped in verticalScroll, so each fills
            // the box as a scrollable area.
            LoadingState(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
        }
        is UiState.Success -> {
            if (videos.isEmpty()) {
                if (refreshState.isPageSettled) {
                    // With no videos, this stops the preload buffer and turns off the floating
                    // control, but only once the page has settled.
                    PreloadConstants.lazyBufferHolder.value.stop()
                    sharedViewModel<ShortVideoFloatingControlViewModel>().setActive(false)
                }

                EmptyState(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
            } else {
                val floating = sharedViewModel<ShortVideoFloatingControlViewModel>()

                if (refreshState.isPageSettled) {
                    // This branch only turns the control on; the empty branch turns it off.
                    floating.setActive(true)
                }

                val pagingState = viewModel.pagingStateFlow.collectAsState().value
                val initialIndex = remember(toChannelId, videos) {
                    // If no id matches, the start falls back to page 0; for example, a toChannelId
                    // of 42 that is not in the list gives 0.
                    videos.indexOfFirst { it.id == toChannelId }.takeIf { it >= 0 } ?: 0
                }
                val pageCount = remember(videos) {
                    // Supplies the pager's page count and is rebuilt when the videos list instance
                    // changes.
                    ThunkDispatcherC(19, videos)
                }
                // initialPage is read only when the pager state is first created, so later changes
                // to initialIndex do not move the pager.
                val pagerState = rememberPagerState(initialPage = initialIndex, pageCount = pageCount)
                val context = LocalContext.current
                val limitChecker = remember {
                    DailyVideoLimitManager.FACTORY.create(context)
                }

                // 页面稳定后检查当前视频是否已被每日限观
                LaunchedEffect(Unit) {
                    // Because the key is Unit, this runs once when this branch first composes.
                    VideoLimitCheckEffect(refreshState, videos, pagerState, limitChecker, floating)
                }

                // The three action lambdas are remembered per viewModel and listState, so
                // recomposition passes the same instances.
                VideoReelScreen(
                    videos = videos,
                    toChannelId = toChannelId,
                    pagerState = pagerState,
                    onPageChanged = remember(viewModel, listState) { ViewModelActionLambda(viewModel, 5, listState) },
                    onLoadMore = remember(viewModel, listState) { CallbackActionLambda(viewModel, 15, listState) },
                    onToNextLoad = remember(viewModel, listState) { ActionLambda(viewModel, 14, listState) },
                    isLoadingMore = pagingState.isLoadingMore,
                    hasMoreFollow = pagingState.hasMoreFollow,
                    goLogin = goLogin,
                    vip = listState,
                    state = viewModel,
                    goVip = isVipMember,
                    refreshState = refreshState
                )
            }
        }
        is UiState.Failure -> {
            // The retry action is also remembered per viewModel and listState.
            ErrorState(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                error = uiState.exception,
                retry = remember(viewModel, listState) { ActionWrapper(viewModel, 16, listState) }
            )
        }
        else -> {}
    }
}
