/*
 * Shows one pager page of video: a TextureView hosted in an AndroidView, with a black cover,
 * buffering spinner, play icon or error view drawn over it according to local state flags. The
 * ExoPlayer comes from the PlayerHolder and is attached to this page's texture only while this
 * page is the pager's current page. A Player.Listener turns buffering, ready, first-frame,
 * video-size and error events into those flags. A second effect plays or pauses from the page,
 * visibility, resume and playing inputs, and reports position and duration when it is torn down on
 * the current page. applyNineSixteenScale sizes the texture for portrait-ratio videos.
 */
package video.player

import android.graphics.Matrix
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import app.functions.AppHolder
import app.player.PlayerHolder
import app.theme.ChannelScreen
import app.compose.layout.AppButton
import androidx.compose.foundation.pager.PagerState
import com.video.bean.Channel
import com.video.bean.Video
import kotlin.math.abs

// ========== 公共组件函数 ==========

/**
 * 加载错误状态视图 UI - 显示错误信息和重试按钮
 */
@Composable
fun LoadErrorView(
    boxScope: BoxScope,
    errorMessage: String,
    onRetry: () -> Unit
) {
    // Modifier.align is only available inside a BoxScope receiver, so the caller hands its Box
    // scope in, as the default errorContent does with `this`.
    with(boxScope) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "加载失败",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ChannelScreen.defaultTheme().titleColor,
                fontSize = 14.sp
            )
            Text(
                text = "Failed to load media ($errorMessage)",
                modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally),
                color = ChannelScreen.defaultTheme().messageColor,
                fontSize = 14.sp
            )
            // The button only forwards the tap; any reload work is left to the caller's onRetry.
            AppButton(
                modifier = Modifier.size(60.dp, 28.dp),
                text = "重试",
                shape = CircleShape,
                textStyle = TextStyle(color = ChannelScreen.defaultTheme().accentColor, fontSize = 14.sp),
                onClick = { onRetry() }
            )
        }
    }
}

@UnstableApi
@Composable
fun VideoPlayerScreen(
    video: Video,
    pageIndex: Int,
    pagerState: PagerState,
    playerHolder: PlayerHolder,
    isPlaying: Boolean,
    isResumed: Boolean,
    onSingleTap: (Video, Offset) -> Unit,
    onDoubleTap: (Video, Offset) -> Unit,
    onPageSelected: (Video, ExoPlayer) -> Unit,
    onPageLeft: (Video, Int, Long, Long) -> Unit,
    modifier: Modifier,
    isVisible: Boolean,
    controlsVisible: Boolean,
    overlayContent: @Composable () -> Unit = {},
    onVideoChanged: () -> Unit,
    onRetry: () -> Unit,
    errorContent: @Composable BoxScope.(String) -> Unit = { message -> LoadErrorView(this, message, onRetry) },
    isActive: Boolean
) {

    val context = LocalContext.current

    // Treat anything within 0.15 of a 9:16 width/height ratio as a portrait video
    val isNineSixteenVideo = remember(video.playInfo.currentPlayUrl) {
        val playUrl = video.playInfo.currentPlayUrl
        // x is treated as width and y as height. For example, 720x1280 gives 0.5625, which matches
        // exactly, and 1280x720 gives 1.78, which fails. Ratios between 0.4125 and 0.7125 pass. A
        // y of zero yields Infinity or NaN, which fails the comparison, so the video counts as not
        // portrait.
        val ratio = playUrl.x.toFloat() / playUrl.y
        abs(ratio - 9f/16f) < 0.15f
    }

    // The holder's player is read once per isActive and video.id pair. If the holder swaps players
    // without either key changing, this reference is not refreshed.
    val player: ExoPlayer? = remember(isActive, video.id) {
        playerHolder.player
    }

    // Starts true, but the spinner also needs hasStartedPlayback, so the first load shows only the
    // black cover.
    val isBuffering = remember {
        mutableStateOf(true)
    }

    val showCover = remember {
        mutableStateOf(true)
    }

    val playerError = remember {
        mutableStateOf(false)
    }

    val isPlayerReady = remember {
        mutableStateOf(false)
    }

    val playbackErrorMsg = remember {
        mutableStateOf("")
    }

    val videoAspectRatio = remember {
        mutableStateOf<Float?>(null)
    }

    val hasStartedPlayback = remember {
        mutableStateOf(false)
    }

    val textureView = remember {
        mutableStateOf<TextureView?>(null)
    }

    // Keyed on video.id: when this slot gets another video, only these two flags reset, and
    // onDispose fires onVideoChanged for the previous video, or when the page leaves composition.
    DisposableEffect(video.id) {
        hasStartedPlayback.value = false
        playerError.value = false
        onDispose {
            onVideoChanged()
        }
    }

    // Cleared when the channel code changes and whenever the playback effect below is disposed.
    val bufferTimeout = remember {
        mutableStateOf(false)
    }

    val channelName = Channel.current.code

    LaunchedEffect(channelName) {
        bufferTimeout.value = false
    }

    val containerWidth = remember {
        mutableStateOf(0f)
    }
    val containerHeight = remember {
        mutableStateOf(0f)
    }

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Constraints are in pixels. Copying them into state lets the update block, which reads
        // that state, rerun with the real container size.
        LaunchedEffect(constraints) {
            containerWidth.value = constraints.maxWidth.toFloat()
            containerHeight.value = constraints.maxHeight.toFloat()
        }

        // The factory runs once per view and publishes the TextureView through state, so update
        // can reach it without searching the FrameLayout.
        AndroidView(
            factory = {
                FrameLayout(context).apply {
                    val view = TextureView(context)
                    addView(
                        view,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    textureView.value = view
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(video) {
                    detectTapGestures(
                        onTap = { offset -> onSingleTap(video, offset) },
                        onDoubleTap = { offset -> onDoubleTap(video, offset) }
                    )
                },
            update = {
                textureView.value?.let { view ->
                    if (pagerState.currentPage == pageIndex) {
                        // Only the current page binds the player to its texture, so neighbouring
                        // pages composed by the pager do not take its output surface.
                        player?.setVideoTextureView(view)
                    }
                    // Until onVideoSizeChanged reports a real size, a 9:16 ratio is assumed.
                    applyNineSixteenScale(
                        view,
                        isNineSixteenVideo,
                        videoAspectRatio.value ?: 9f/16f,
                        containerWidth.value,
                        containerHeight.value
                    )
                }
            }
        )

        // Children declared later draw on top. The cover hides the texture until
        // onRenderedFirstFrame clears it.
        if (showCover.value) {
            Box(modifier = Modifier.fillMaxSize().background(Color.Black))
        }

        // hasStartedPlayback is only set on the first STATE_READY, so the spinner appears only for
        // rebuffering after playback has begun.
        if (isBuffering.value && hasStartedPlayback.value && !playerError.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        // The play icon needs the player to have reached READY at least once and isPlaying to be
        // false, so it marks a paused, loaded video.
        if (controlsVisible && !isPlaying && isPlayerReady.value && !playerError.value) {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.align(Alignment.Center).size(64.dp)
            )
        }

        // errorContent runs with this Box as receiver. The message is the error code name stored
        // by the listener.
        if (playerError.value) {
            errorContent(playbackErrorMsg.value)
        }
    }

    // The overlays above are still composed without a player. Only the listener and the play/pause
    // effects are skipped.
    if (player == null) return

    // Keyed on player, so a new player gets a fresh listener and the old one is removed, leaving
    // it no longer writing into this page's state.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Every state except BUFFERING clears the flag, including ENDED and IDLE.
                isBuffering.value = playbackState == Player.STATE_BUFFERING
                // READY also clears playerError, so playback that recovers removes the error view.
                if (playbackState == Player.STATE_READY) {
                    isPlayerReady.value = true
                    hasStartedPlayback.value = true
                    playerError.value = false
                }
            }

            override fun onRenderedFirstFrame() {
                showCover.value = false
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Zero dimensions are ignored and the previous ratio is kept. For example,
                // 1080x1920 stores 0.5625.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    videoAspectRatio.value = videoSize.width.toFloat() / videoSize.height
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                playerError.value = true
                playbackErrorMsg.value = error.errorCodeName
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
        }
    }

    // The effect is torn down and rerun whenever any key changes. isCurrentPage is captured when
    // it runs, so onDispose judges leaving by the state at that time. Swiping from page 3 to 4
    // disposes page 3's effect, which reports its position and duration, then reruns it and
    // pauses. Changes to isResumed, isPlaying or isVisible while on the current page also pass
    // through onPageLeft.
    DisposableEffect(pagerState.currentPage, isResumed, isPlaying, isVisible) {
        val isCurrentPage = pagerState.currentPage == pageIndex
        if (isCurrentPage && isVisible && isResumed && isPlaying) {
            // onPageSelected is called before play(), so the caller can act on the player before
            // playback resumes.
            onPageSelected(video, player)
            player.play()
        } else {
            player.pause()
        }
        onDispose {
            bufferTimeout.value = false
            if (isCurrentPage) {
                onPageLeft(video, pageIndex, player.currentPosition, player.duration)
            }
        }
    }

}

/**
 * Centres the texture view in its container for 9:16 videos, otherwise resets its transform.
 * Non-positive container sizes are only reported.
 */
fun applyNineSixteenScale(
    textureView: TextureView,
    isNineSixteenVideo: Boolean,
    videoRatio: Float,
    containerWidth: Float,
    containerHeight: Float
) {
    // The container sizes start at 0 before the first constraints arrive, so early update passes
    // log a warning here and return without changing the view.
    if (containerWidth <= 0f || containerHeight <= 0f) {
        AppHolder.logWarn("VideoPlayer", "容器尺寸无效: ${containerWidth}x$containerHeight")
        return
    }

    if (isNineSixteenVideo) {
        val containerRatio = containerWidth / containerHeight
        Log.d("VideoPlayer", "应用9:16视频变换 - 容器比例: $containerRatio, 视频比例: $videoRatio, scaleX: ${containerRatio / videoRatio}")

        val matrix = Matrix()
        // A scale of 1 about the centre leaves the matrix as identity. The change that takes
        // effect is the layout below, which sizes the texture to the container in pixels and
        // centres it.
        matrix.setScale(1f, 1f, containerWidth / 2f, containerHeight / 2f)
        textureView.setTransform(matrix)

        // The cast relies on the parent being the FrameLayout built in the factory.
        val layoutParams = textureView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = containerWidth.toInt()
        layoutParams.height = containerHeight.toInt()
        layoutParams.gravity = Gravity.CENTER
        textureView.layoutParams = layoutParams
        Log.d("VideoPlayer", "9:16视频变换已应用")
    } else {
        val matrix = Matrix()
        // A new Matrix is already identity, so this clears any transform set earlier on the same
        // view. Layout params set by the 9:16 branch are left in place.
        matrix.reset()
        textureView.setTransform(matrix)
        Log.d("VideoPlayer", "重置非9:16视频变换")
    }
}
