/*
 * Builds the video detail screen. VideoDetailWithRetry collects the view model's player state and,
 * once a Video is loaded, renders VideoDetailContent. That content shows the player and, outside
 * full-screen and picture-in-picture, the info panel, status-bar spacing and a floating back
 * button. A local flag opens the CDN overlay when the panel's CDN callback fires and closes it on
 * the overlay's own callback. PlayerDisposeEffect releases the player when the content leaves
 * composition, unless an unfinished VideoDetailActivity is still registered.
 */
package app.video.detail

import app.comments.ui.ChangeCdnOverlay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.video.activities.VideoDetailActivity
import com.video.bean.Video
import app.compose3.pageBackground
import app.membercenter.ActivityRegistry
import app.compose.layout.AppButton
import app.compose.layout.AppScaffold as Scaffold
import app.compose.layout.LoadingState as StateDialog
import app.compose.layout.StatusContent as StateView
import app.compose.layout.TitledTopBar as TopBar
import app.video.detail.VideoDetailVideoView as VideoPlayerView
import app.video.state.VideoPlayerState
import android.content.Context
import video.list.VideoListView
import app.theme.appColors
import app.theme.FontStyles.buttonTextStyle

// ==================== 主 Screen ====================

@Composable
fun VideoDetailContent(
    vm: VideoDetailViewModel,
    video: Video,
    back: () -> Unit
) {
    // 记录开关
    val isDecodingSwitching = remember { mutableStateOf(false) }

    // Keyed on Unit, so it is set up once per entry into composition, and the returned
    // PlayerDisposeEffect's dispose runs when this content leaves.
    DisposableEffect(Unit) {
        PlayerDisposeEffect(vm)
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The zero-height spacer only adds status-bar padding, pushing the player below the
            // bar in the normal layout while full-screen and PiP reach the top edge.
            if (!vm.isFullScreen() && !vm.isInPipMode()) {
                Spacer(Modifier.statusBarsPadding().fillMaxWidth().height(0.dp))
            }
            // Full-screen fills the box; otherwise height follows width at 16:9, e.g. a 360dp-wide
            // screen gives a 202.5dp-tall player.
            val playerModifier = if (vm.isFullScreen()) {
                Modifier.fillMaxSize()
            } else {
                Modifier.fillMaxWidth().aspectRatio(16f / 9f)
            }
            VideoPlayerView(playerModifier, video, vm.videoState, vm)
            if (!vm.isFullScreen() && !vm.isInPipMode()) {
                // The panel's CDN callback only sets the flag; the overlay itself is composed
                // further down, outside the Box.
                VideoInfoPanel(
                    Modifier.fillMaxSize().background(appColors().background),
                    video,
                    vm.videoState,
                    vm,
                    { isDecodingSwitching.value = true }
                )
            }
        }
        // Placed after the Column inside the Box, so the button sits on top of the panel at the
        // bottom end.
        if (!vm.isFullScreen() && !vm.isInPipMode()) {
            AppButton(
                Modifier.align(Alignment.BottomEnd).padding(end = 20.dp, bottom = 100.dp).size(45.dp),
                "\u8fd4\u56de",
                CircleShape,
                textStyle = buttonTextStyle(appColors().title, 13.sp),
                onClick = { back() }
            )
        }
    }

    // CDN选择对话框
    if (isDecodingSwitching.value) {
        // The overlay's dismiss callback clears the flag, which removes it from composition on the
        // next recomposition.
        ChangeCdnOverlay(vm.videoId, { isDecodingSwitching.value = false })
    }

    // Composed in every mode, independent of full-screen, PiP and the CDN flag.
    StateDialog(vm.dialogState)
}

/**
 * Below the player: the intro/comments tab row over a pager. The intro page lists the video's
 * recommendations under its info header; the comments page holds the comment list and input.
 */
@Composable
fun VideoInfoPanel(modifier: Modifier, video: Video, videoState: VideoPlayerState, vm: VideoDetailViewModel, onCdnClick: () -> Unit) {
    // Two pages: page 0 is the intro with recommendations, page 1 the comments; the same
    // pagerState drives the tab row and is handed to the comment page.
    val pagerState = rememberPagerState { 2 }
    Column(modifier) {
        DetailPager(video, pagerState, onCdnClick)
        // Every page other than 0 shows comments; with a page count of 2 that is only page 1.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            if (page == 0) {
                vm.recommendationPager.VideoListView(false) { VideoInfoHeader(video, videoState, vm) }
            } else {
                VideoCommentPage(video, pagerState)
            }
        }
    }
}

/** The charge dialog's choice, through the play check (VideoPlayCheckLambda: the VIP level decides whether 0 buys). */
fun VideoDetailViewModel.onChargeResult(result: Int, context: Context, v: Video, videoState: VideoPlayerState) {
    // A new mutableStateOf(false) is created on each call and is not kept by this function.
    VideoPlayCheckLambda(v, context, this, videoState, mutableStateOf(false)).invoke(result)
}

/**
 * Returned from the DisposableEffect in VideoDetailContent; only dispose does any work.
 */
class PlayerDisposeEffect(private val viewModel: VideoDetailViewModel) : DisposableEffectResult {
    override fun dispose() {
        val vm: VideoDetailViewModel = viewModel

        // When releaseOnDispose is false, dispose does nothing and the player stays alive.
        if (vm.videoState.releaseOnDispose) {
            // 检查是否还有VideoActivity
            val activities = ActivityRegistry.activities
            // If any registered VideoDetailActivity is not finishing, this returns early and
            // leaves the player untouched.
            if (activities.any { it.javaClass == VideoDetailActivity::class.java && !it.isFinishing }) {
                return
            }

            // 释放播放器
            vm.videoState.player.clearMediaItems()
            vm.videoState.player.release()
        }
    }
}

// 带重试的VideoActivity屏幕

@Composable
fun VideoDetailWithRetry(
    vm: VideoDetailViewModel,
    back: () -> Unit
) {
    // The top bar appears only outside full-screen and PiP, with an empty title and back wired to
    // the caller's callback.
    Scaffold(
        topBar = {
            if (!vm.isFullScreen() && !vm.isInPipMode()) {
                TopBar(title = "", onBack = { back() })
            }
        }
    ) {
        Column(Modifier.fillMaxSize().navigationBarsPadding().pageBackground()) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so state updates pause in the background.
            val uiState by vm.playerState.collectAsStateWithLifecycle()

            // 根据UI状态显示默认内容、错误或内容
            StateView(
                Modifier.fillMaxSize(),
                uiState,
                vm::loadVideoDetail
            ) { video: Video ->
                // 主要内容
                VideoDetailContent(vm, video, back)
            }
        }
    }
}

/** VideoDetailWithRetry for output-form callers, which hand their composer on. */
val videoDetailWithRetry: @Composable (VideoDetailViewModel, () -> Unit) -> Unit = { vm, back -> VideoDetailWithRetry(vm, back) }
