/*
 * Shows a Media3 player surface in Compose and lays gesture handling, a seek preview, an error
 * panel with retry, a loading hint, a play button, a completion overlay, the controls and a thin
 * progress bar on top of it. VideoState is the shared hub: gestures, effects and lifecycle events
 * drive its player, and its observable values (seeking, duration, playbackState, errorInfo,
 * progress) decide which layers appear. A horizontal drag adds up distance, pauses once, previews
 * a target fraction and seeks only when the drag ends. Taps, drags and control actions go through
 * handleUserInteraction, which sets the auto-play flag and may schedule a reset, while disposal
 * releases the player and reports it through onRelease.
 */
@file:JvmName("VideoPlayerKt")

package app.video.state

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPresentationState
import app.video.player.R
import com.video.business.shortVideo.ShortVideoColors
import com.video.business.videoDetail.PlayInfo
import common.HideSystemBars
import common.PlayerController
import app.compose3.ResImage
import app.compose3.noRippleClickable as clickableWithoutRipple
import common.rememberPlayerControllerState
import app.player.ui.ControlsOverlay
import effects.PlayerEventsEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.appColors
import videoutil.LockScreenOrientation
import app.crypto.formatDuration as formatTime
import app.compose.layout.AppButton
import kotlin.math.abs

/**
 * 视频播放器Composable
 *
 * 包含画面渲染、手势快进/快退、错误重试、播放按钮、控制栏与底部进度条
 *
 * @param modifier Compose修饰符
 * @param videoState 视频状态容器
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag")
@Composable
fun VideoPlayer(
    modifier: Modifier,
    videoState: VideoState,
    lockOrientation: Boolean = true,
    enableGestures: Boolean = true,
    autoHide: Boolean,
    isFullscreen: Boolean = false,
    enableSeekGesture: Boolean = true,
    showCompletion: Boolean = true,
    keepScreenOn: Boolean = true,
    onBack: (() -> Unit)? = {},
    hideSystemBars: Boolean = true,
    releaseOnDispose: Boolean = true,
    autoPlay: Boolean = true,
    onStart: (() -> Unit)? = {},
    displayMode: Int = 1,
    onRelease: (() -> Unit)? = {}
) {
    // The orientation lock is skipped while videoState is seeking, so the orientation is not
    // forced during a seek.
    if (lockOrientation && !videoState.seeking.value) {
        val playInfo = videoState.mediaSource.value
        // PlayInfo 为竖屏时锁定竖屏(1)，否则横屏(0)；非 PlayInfo 默认竖屏
        val orientation = if (playInfo is PlayInfo) {
            // isPortrait is true only when the current line's y is larger than its x, so a square
            // size counts as landscape and gives 0.
            if (playInfo.isPortrait) 1 else 0
        } else {
            1
        }
        LockScreenOrientation(orientation)
    }

    // System bars are hidden only while no seek is in progress, like the orientation lock above.
    if (hideSystemBars && !videoState.seeking.value) {
        HideSystemBars()
    }

    val context = LocalContext.current

    // Records at drag start whether playback was running, so onDragEnd resumes only a video that
    // was already playing.
    val wasPlaying = remember { mutableStateOf(false) }
    // Target of the drag as a fraction of the duration, kept between 0 and 1 by the coerceIn in
    // onDrag. It feeds both the final seekTo and the preview bar.
    val seekProgress = remember { mutableFloatStateOf(0f) }
    // Player position in milliseconds when the drag began; the horizontal offset is added to this
    // value, not to the live position.
    val seekStartPosition = remember { mutableStateOf(0L) }
    val seekLabel = remember { mutableStateOf("") }
    // Becomes true only once a horizontal drag has produced a target. onDragEnd uses it to decide
    // whether to seek at all.
    val showSeekInfo = remember { mutableStateOf(false) }
    //水平滑动距离
    val totalXDistance = remember { mutableFloatStateOf(0f) }
    //垂直滑动距离
    val totalYDistance = remember { mutableFloatStateOf(0f) }
    // Latches to true the first time horizontal distance wins and is reset only in onDragStart, so
    // a drag cannot switch back to vertical partway through.
    val isHorizontalDrag = remember { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // Holds the pending reset coroutine so that each new interaction can cancel the previous
    // timer.
    val job = remember { mutableStateOf<Job?>(null) }

    /**
     * 标记用户交互，autoHide 时 3 秒后自动复位
     *
     * */
    fun handleUserInteraction(videoState: VideoState,
        scope: CoroutineScope,
        job: MutableState<Job?>,
        autoHide:Boolean){
        videoState.setAutoPlay(true)
        // Cancelling before relaunching means only the latest interaction's 3-second timer is
        // live. When autoHide is false, any pending reset is cancelled and the flag stays true.
        job.value?.cancel()

        if (autoHide){
            // The timer runs in the composition's coroutine scope, and the outer DisposableEffect
            // also cancels it on dispose, so it cannot fire after the player leaves the screen.
            job.value = scope.launch {
                delay(3000)
                videoState.setAutoPlay(false)
            }
        }
    }

    // Its showPlay value is one of the conditions that gate the centre play button further down.
    val playPauseState = rememberPlayPauseButtonState(videoState.player)
    val controllerState = rememberPlayerControllerState()
    // Routes external play, pause and stop commands to the player. Only the play path also calls
    // onStart.
    PlayerController(
        state = controllerState,
        onPlay = {
            videoState.player.play()
            onStart?.invoke()
        },
        onPause = { videoState.player.pause() },
        onStop = { videoState.player.stop() }
    )

    // Keyed on playInfo, so each new source is handed to the player and starts playing when autoPlay is set.
    LaunchedEffect(videoState.mediaSource.value) {
        // VideoPlayerStartEffect returns a function that is called at once, so it runs before
        // play() for every new media source.
        VideoPlayerStartEffect(videoState, autoPlay)()
        if (autoPlay) {
            videoState.player.play()
        }
    }

    // The true key makes this run once per composition lifetime. It starts the interaction timer
    // with autoHide forced to true, whatever the autoHide parameter says.
    DisposableEffect(true) {
        handleUserInteraction(videoState, scope, job, true)
        onDispose {
            job.value?.cancel()
        }
    }

    val player = videoState.player

    VideoPlayerDuration(videoState,player)

    // Keyed on both the player and the lifecycle owner, so the observer is re-registered if either
    // changes. ON_PAUSE leaves playback running while controllerState is active, and ON_RESUME
    // plays again only when autoPlay is set.
    DisposableEffect(videoState.player, lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> if (!controllerState.isActive) videoState.player.pause()
                Lifecycle.Event.ON_RESUME -> if (autoPlay) videoState.player.play()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops a discarded composition from pausing or
            // playing the player on later lifecycle events.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    PlayerEventsEffect(videoState)

    // Every layout pass reports the new coordinates and the context to videoState.
    Box(
        modifier = modifier.onGloballyPositioned { coordinates ->
            videoState.onLayoutChanged(context, coordinates)
        }
    ) {

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Runs only when this box leaves composition. The player is released only when
            // releaseOnDispose is set, but onRelease is invoked either way.
            DisposableEffect(Unit) {
                onDispose {
                    if (releaseOnDispose) {
                        videoState.releasePlayer()
                    }
                    onRelease?.invoke()
                }
            }

            // Supplies the video size in dp so that the surface keeps its aspect ratio under
            // ContentScale.Fit.
            val presentationState = rememberPresentationState(videoState.player)
            PlayerSurface(
                player = videoState.player,
                modifier = Modifier.resizeWithContentScale(ContentScale.Fit, presentationState.videoSizeDp),
            )

            // While coverSurface is true, a black box hides the surface.
            if (presentationState.coverSurface) {
                Box(Modifier.matchParentSize().background(Color.Black))
            }

            if (enableGestures) {
                // The gesture layer stops 36dp above the bottom edge, so touches in that strip do
                // not reach these detectors. Taps and drags use separate pointerInput blocks keyed
                // on Unit, so they are set up once and never restarted.
                Box(
                    modifier = Modifier
                        .padding(bottom = 36.dp)
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // A double tap seeks in proportion to x across the layer's width. For
                            // example, with a width of 1000px, x at 250 and a duration of 80000ms,
                            // it seeks to 20000. A single tap passes the caller's autoHide to
                            // handleUserInteraction.
                            detectTapGestures(
                                onDoubleTap = { offset ->
                                    // 双击：跳转到指定位置
                                    val width = size.width.toFloat()
                                    val newPosition = (offset.x / width * videoState.duration.value).toLong()
                                    videoState.player.seekTo(newPosition)
                                },
                                onTap = {
                                    // 单击：显示控制栏
                                    handleUserInteraction(videoState, scope, job, autoHide)
                                }
                            )
                        }
                        .pointerInput(Unit) {
                            // onDragStart clears the distances and the direction latch and records
                            // the start position and play state. It also restarts the interaction
                            // timer with autoHide forced to true.
                            detectDragGestures(
                                onDragStart = {
                                    totalXDistance.floatValue = 0f
                                    totalYDistance.floatValue = 0f
                                    isHorizontalDrag.value = false
                                    wasPlaying.value = videoState.player.isPlaying
                                    seekStartPosition.value = videoState.player.currentPosition
                                    handleUserInteraction(videoState, scope, job, true)
                                },
                                onDragEnd = {
                                    // 拖动结束：执行实际的快进/快退
                                    if (showSeekInfo.value) {
                                        // Only a drag that produced a preview seeks. A vertical
                                        // drag, or one made while enableSeekGesture is false, just
                                        // clears the label.
                                        videoState.player.seekTo((seekProgress.floatValue * videoState.duration.value).toLong())
                                        if (wasPlaying.value) {
                                            videoState.player.play()
                                        }
                                    }
                                    showSeekInfo.value = false
                                    seekLabel.value = ""
                                },
                                onDrag = { change, dragAmount ->
                                    if (!enableSeekGesture) return@detectDragGestures
                                    change.consume()
                                    totalXDistance.floatValue += dragAmount.x
                                    totalYDistance.floatValue += dragAmount.y
                                    // 判断拖动方向
                                    if (!isHorizontalDrag.value &&
                                        abs(totalXDistance.floatValue) > abs(totalYDistance.floatValue)
                                    ) {
                                        // The player is paused once, at the moment the drag is
                                        // first judged horizontal, and stays paused until
                                        // onDragEnd.
                                        isHorizontalDrag.value = true
                                        videoState.player.pause()
                                    }
                                    val duration = videoState.duration.value
                                    if (isHorizontalDrag.value && duration > 0 && size.width > 0) {
                                        // Width maps to the whole duration. With a width of
                                        // 1080px, a duration of 60000ms, a start of 10000 and x at
                                        // +540, the offset is 30000, the target is 40000 and the
                                        // progress is about 0.667. At x -1080 the target of -50000
                                        // is clamped to 0. The duration and width guards rule out
                                        // division by zero.
                                        val offsetMs = (totalXDistance.floatValue / size.width * duration).toLong()
                                        val target = (seekStartPosition.value + offsetMs).coerceIn(0L, duration)
                                        seekProgress.floatValue = target.toFloat() / duration
                                        // The sign of the total x distance picks the label, and
                                        // zero counts as forward. The icon below compares against
                                        // the same literal, so the two must match.
                                        seekLabel.value = if (totalXDistance.floatValue >= 0) "快进" else "快退"
                                        showSeekInfo.value = true
                                    }
                                }
                            )
                        }
                )
            }
        }

        // 快进/快退提示
        if (showSeekInfo.value && seekLabel.value.isNotEmpty()) {
            // The preview is shown only while a horizontal drag has set both the flag and the
            // label.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color(0x80000000), RoundedCornerShape(8.dp))
                    .padding(16.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The time shown is rebuilt from the fraction, so it follows the same value
                    // the final seekTo will use.
                    val current = formatTime((seekProgress.floatValue * videoState.duration.value).toLong())
                    val total = formatTime(videoState.duration.value)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = if (seekLabel.value == "快进") Icons.Filled.FastForward else Icons.Filled.FastRewind,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.White
                        )
                        Text(
                            text = seekLabel.value + ": " + current + " / " + total,
                            style = TextStyle(color = Color.White, fontSize = 14.sp)
                        )
                    }
                    Box(
                        modifier = Modifier
                            .size(200.dp, 4.dp)
                            .background(Color.Gray, RoundedCornerShape(2.dp))
                    ) {
                        // Fills the 200dp track in proportion to seekProgress, which is already
                        // clamped to the range 0 to 1.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(seekProgress.floatValue)
                                .background(Color.White, RoundedCornerShape(2.dp))
                        )
                    }
                }
            }
        }

        // 错误指示器
        if (videoState.errorInfo.value.isNotEmpty()){
            // While errorInfo is not empty, this panel takes the place of the loading hint, the
            // play button and the completion overlay. Retry hands recovery to
            // videoState.resumePlayback.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .height(83.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "加载失败",
                    style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp)
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = videoState.errorInfo.value,
                    style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
                )
                Spacer(Modifier.weight(1f))
                AppButton(
                    modifier = Modifier.size(60.dp, 28.dp),
                    text = "重试",
                    shape = CircleShape,
                    textStyle = TextStyle(color = appColors().primary, fontSize = 14.sp),
                    onClick = { videoState.resumePlayback() }
                )
            }
        } else {
            // 缓冲指示器
            val playbackState = videoState.playbackState.value
            // Since && binds tighter than ||, the hint shows for state 1, or for state 2 when
            // loadingType is 1, and in either case only when loadingHint is not empty. It appears
            // without animation and fades out.
            AnimatedVisibility(
                visible = (playbackState == 1 || playbackState == 2 && videoState.loadingType == 1) &&
                    videoState.loadingHint.isNotEmpty(),
                enter = EnterTransition.None,
                exit = fadeOut()
            ) {
                Text(
                    text = videoState.loadingHint,
                    style = TextStyle(color = Color.White, fontSize = 12.sp)
                )
            }

            val completionVisible = remember { mutableStateOf(false) }
            // Recomputed whenever the playback state, the position or isCompleted changes. With
            // showCompletion false, the overlay never appears.
            LaunchedEffect(videoState.playbackState.value, videoState.position.value, videoState.isCompleted) {
                completionVisible.value = showCompletion && videoState.isCompleted
            }

            // 播放按钮
            if (videoState.loadedTime > 0L && playPauseState.showPlay && !completionVisible.value &&
                videoState.canShowPlay && !videoState.seeking.value && !videoState.isCompleted
            ) {
                // All six conditions must hold: loaded time above 0, showPlay, no completion
                // overlay, canShowPlay, not seeking and not completed. A tap calls play directly,
                // bypassing onStart.
                ResImage(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(42.dp)
                        .clickableWithoutRipple(onClick = { videoState.player.play() }),
                    resId = R.drawable.ic_video_play_new
                )
            }

            if (completionVisible.value) {
                // Centred over the player, with videoState.coverPosition passed through.
                CompletionOverlay(videoState.coverPosition, Modifier.align(Alignment.Center))
            }
        }

        // The controls are hidden while seeking. Each control action runs first and then restarts
        // the interaction timer with autoHide forced to true.
        if (!videoState.seeking.value) {
            // 控制栏
            ControlsOverlay(
                videoState = videoState,
                showFullscreen = isFullscreen,
                showLock = false,
                showRotation = autoHide,
                showTopBar = false,
                onBack = {},
                handleUserInteraction = { action ->
                    action()
                    handleUserInteraction(videoState, scope, job, true)
                }
            )
        }

        // 底部进度条
        if (!videoState.hideProgress && !videoState.landscape.value) {
            // Its width is the fraction videoState.progress. It is hidden in landscape or when
            // hideProgress is set.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth(videoState.progress.value)
                    .height(2.dp)
                    .background(ShortVideoColors.progressBrush, CircleShape)
            )
        }
    }
}

/** A play info of a taller-than-wide picture (its current line's size). */
private val PlayInfo.isPortrait: Boolean get() = currentPlayUrl.y > currentPlayUrl.x
