/*
 * Renders one video as a Compose screen: a TextureView bound to videoState.player, a gesture layer
 * for taps and horizontal seek drags, and overlays for the seek preview, errors, loading tips, a
 * captured frame, a play button, the end-of-video overlay, the control bar and a thin progress
 * line. Most state lives in videoState. The local remembered states carry two sessions: a
 * drag-seek session (start position, dragged pixels, target fraction, direction label) and a
 * stop/resume session (texture view, saved position, whether playback was running). Control
 * visibility always goes through videoState.setPrepared, and the single hideControlsJob keeps at
 * most one auto-hide timer pending.
 */
package app.video.state

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.TextureView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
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
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import com.video.app.R
import com.video.business.shortVideo.progressBrush
import com.video.business.videoDetail.PlayInfo
import composeutils.DrawableImage
import composeutils.PageStateObserver
import composeutils.SystemBarVisibilityEffect
import composeutils.delayMillis
import app.compose3.noRippleClickable
import composeutils.rememberState
import app.player.ui.VideoControls
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import playereffects.PlayerProgressEffect
import app.theme.appColors
import app.compose3.ShortVideoTaskRunner
import videoutils.formatDuration
import app.compose.layout.AppButton

/**
 * Takes the caller's visibility flags and wires videoState.player to the screen's lifecycle,
 * gestures and overlays. The index is handed to videoState.prepare each time mediaInfo changes.
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag", "UnrememberedMutableState")
@Composable
fun SingleVideoPlayer(
    modifier: Modifier,
    videoState: VideoPlayerState,
    showControls: Boolean,
    showTitle: Boolean = true,
    showFullscreen: Boolean,
    showMute: Boolean,
    showProgress: Boolean,
    showBuffering: Boolean = true,
    showSubtitle: Boolean = true,
    showError: Boolean = true,
    showLoading: Boolean,
    onBack: () -> Unit,
    showPlayPause: Boolean,
    showSeek: Boolean = true,
    onFullscreen: () -> Unit = {},
    index: Int,
    onTap: () -> Unit = {}
) {
    // The task runner is composed only while controls are requested and the player is unlocked.
    // For a PlayInfo the runLoading flag comes from its runTask; any other media type passes true.
    if (showControls && !videoState.isLocked) {
        ShortVideoTaskRunner(
            runLoading =  if (videoState.mediaInfo is  PlayInfo){(videoState.mediaInfo as PlayInfo).runTask} else  true,
            loadingPageIndex = 0
        )
    }
    // The system bar effect is composed only when the play/pause button is requested and the
    // screen is unlocked, so it leaves composition when the player becomes locked.
    if (showPlayPause && !videoState.isLocked) {
        SystemBarVisibilityEffect()
    }
    val context = LocalContext.current
    // isMute receives player.isPlaying at drag start.
    val isMute = remember { mutableStateOf(false) }
    // Target position of the current drag seek, as a fraction of duration kept in 0..1 by
    // coerceIn.
    val brightness: MutableFloatState = remember {
        mutableFloatStateOf(0f)
    }
    // Player position in milliseconds captured when a drag starts; the seek fraction is measured
    // from it.
    val systemVolume = remember { mutableStateOf(0L) }
    // Direction label of the running drag, chosen by the sign of the dragged distance. The empty
    // string means no seek preview, and it is reset on drag end and cancel.
    val stateTime = remember { mutableStateOf("") }
    // True once a drag has produced a valid target; only then does drag end seek and the overlay
    // show.
    val isFull = remember { mutableStateOf(false) }
    val volumeProgress = remember { mutableFloatStateOf(0f) }
    // Pixels dragged since the drag started, signed, with positive values to the right.
    val brightnessProgress = remember { mutableFloatStateOf(0f) }
    val visible = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Pending auto-hide coroutine. Every path that starts or stops the timer cancels it first.
    val hideControlsJob = remember { mutableStateOf<Job?>(null) }
    val volumeIcon = remember { mutableStateOf<Long?>(null) }
    val brightnessIcon = remember { mutableStateOf<Boolean?>(null) }
    // Holds the TextureView created by AndroidView, so onResume can bind the same view to the
    // player again.
    val loadingGif = remember { mutableStateOf<TextureView?>(null) }
    val highQualityIcon = remember { mutableStateOf<Bitmap?>(null) }
    // Position in milliseconds saved on stop or back. The next onResume or new TextureView seeks
    // to it.
    val normalQualityIcon = remember { mutableStateOf<Long?>(null) }
    val playbackState = rememberState()
    // Remembered once with the first videoState, so a later videoState argument does not reach
    // this helper.
    val frameSnapshot = remember { FrameSnapshotHelper(videoState, loadingGif, highQualityIcon, playbackState) }
    // Set by back navigation; while true the centre play button stays hidden.
    val isPaused = remember { mutableStateOf(false) }

    // Shows the controls; with showFeedback they are hidden again after three seconds
    fun handleUserInteraction(showFeedback: Boolean) {
        // Shows controls first, then replaces any earlier timer. With showFeedback false (used
        // while dragging) no new timer starts, so the controls stay up until a later call
        // schedules one.
        videoState.setPrepared(true)
        hideControlsJob.value?.cancel()
        if (showFeedback) {
            hideControlsJob.value = coroutineScope.launch {
                delayMillis(3000L)
                videoState.setPrepared(false)
            }
        }
    }

    // Back navigation records the position twice, captures a frame and leaves fullscreen. Setting
    // isPaused first keeps the centre play button from appearing while the screen changes.
    BackHandler(enabled = videoState.backHandlerEnabled) {
        isPaused.value = true
        volumeIcon.value = videoState.player.currentPosition
        normalQualityIcon.value = videoState.player.currentPosition
        frameSnapshot.capture()
        videoState.exitFullscreen(context)
    }

    // Media3 state whose showPlay drives the centre play button further down.
    val playPauseButtonState = rememberPlayPauseButtonState(player = videoState.player)

    PageStateObserver(
        state = playbackState,
        onResume = {
            loadingGif.value?.let { videoState.player.setVideoTextureView(it) }
            normalQualityIcon.value?.let { videoState.player.seekTo(it) }
            if (brightnessIcon.value == true) {
                // brightnessIcon holds the isPlaying value recorded in onStop, so playback resumes
                // only if it was running before the stop.
                videoState.player.play()
            }
            coroutineScope.launch { frameSnapshot.clear() }
            onFullscreen()
        },
        onPause = { videoState.player.pause() },
        onStop = {
            brightnessIcon.value = videoState.player.isPlaying
            normalQualityIcon.value = videoState.player.currentPosition
            frameSnapshot.capture()
            videoState.player.pause()
        }
    )

    // Runs for each new mediaInfo: the stale snapshot is cleared before the player is prepared for
    // this index.
    LaunchedEffect(videoState.mediaInfo) {
        frameSnapshot.clear()
        videoState.prepare(index)
    }

    // Keyed on a constant, so it runs once on entry, showing the controls with the three-second
    // hide. Cancelling on dispose stops a late setPrepared(false) after the player leaves
    // composition.
    DisposableEffect(true) {
        handleUserInteraction(true)
        onDispose {
            hideControlsJob.value?.cancel()
        }
    }

    // Player events and progress updates are handled by separate effects that take videoState
    // directly.
    PlayerEventEffect(videoState, videoState.player)

    // Pauses playback when the screen goes to the background
    DisposableEffect(videoState.player, lifecycleOwner) {
        // The observer is added again whenever the player or lifecycle owner changes, and the old
        // one is removed in onDispose.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                videoState.player.pause()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    PlayerProgressEffect(videoState)

    Box(
        modifier = modifier.onGloballyPositioned { coordinates ->
            val screenHeight = context.resources.displayMetrics.heightPixels
            val bounds = coordinates.boundsInWindow()
            // Any vertical overlap with the screen counts as on screen. With heightPixels 1920,
            // bounds from 1900 to 2980 give true, and bounds from -600 to -1 give false.
            videoState.isOnScreen = bounds.bottom > 0f && bounds.top < screenHeight
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // onTap runs when this inner Box leaves composition.
            DisposableEffect(Unit) {
                onDispose {
                    onTap()
                }
            }
            // factory runs once per new view and restores the saved position and play flag. update
            // then binds the view to the player, and runs again when state read inside it changes.
            AndroidView(
                factory = { viewContext ->
                    TextureView(viewContext).also { view ->
                        loadingGif.value = view
                        normalQualityIcon.value?.let { videoState.player.seekTo(it) }
                        if (brightnessIcon.value == true) {
                            videoState.player.play()
                        }
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    loadingGif.value = view
                    videoState.player.setVideoTextureView(view)
                }
            )
            // Taps toggle the controls, horizontal drags seek
            Box(
                modifier = Modifier
                    .padding(bottom = 36.dp)
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // A tap while the controls are shown hides them. A tap while they are
                        // hidden shows them and schedules the auto-hide timer.
                        detectTapGestures(onTap = {
                            if (videoState.isControlsShown) {
                                // Tapping visible controls hides them at once and drops the
                                // pending timer, so a stale timer cannot fire later.
                                hideControlsJob.value?.cancel()
                                videoState.setPrepared(false)
                            } else {
                                handleUserInteraction(true)
                            }
                        })
                    }
                    .pointerInput(Unit) {
                        // The drag seek maps the dragged width to a fraction of the duration,
                        // starting from the position at drag start. Example: duration 100000 ms,
                        // start at 25000 ms, width 1080 px. Dragging +270 px gives 0.25 + 0.25 =
                        // 0.5, so the drop seeks to 50000 ms. Dragging -540 px gives -0.25, which
                        // is clamped to 0.
                        detectHorizontalDragGestures(
                            onDragStart = { offset ->
                                volumeProgress.floatValue = offset.x
                                brightnessProgress.floatValue = 0f
                                systemVolume.value = videoState.player.currentPosition
                                isMute.value = videoState.player.isPlaying
                                visible.value = true
                                handleUserInteraction(false)
                            },
                            onDragEnd = {
                                if (isFull.value && videoState.duration > 0L) {
                                    // Converts the clamped fraction back to milliseconds. A drag
                                    // that never reached onHorizontalDrag with a positive duration
                                    // leaves isFull false and does not seek.
                                    videoState.player.seekTo((brightness.floatValue * videoState.duration).toLong())
                                }
                                isFull.value = false
                                stateTime.value = ""
                                visible.value = false
                                handleUserInteraction(true)
                            },
                            onDragCancel = {
                                isFull.value = false
                                stateTime.value = ""
                                visible.value = false
                                handleUserInteraction(true)
                            },
                            onHorizontalDrag = { change, dragAmount ->
                                change.consume()
                                brightnessProgress.floatValue += dragAmount
                                val duration = videoState.duration
                                if (duration > 0L && size.width > 0) {
                                    // The start position as a fraction of duration. The duration >
                                    // 0 check above stops a division by zero.
                                    val start = systemVolume.value.toFloat() / duration
                                    brightness.floatValue =
                                        (start + brightnessProgress.floatValue / size.width).coerceIn(0f, 1f)
                                    // A non-negative total selects the label that also picks the
                                    // fast-forward icon below; a negative total selects the rewind
                                    // label.
                                    stateTime.value =
                                        if (brightnessProgress.floatValue >= 0f) "\u5feb\u8fdb" else "\u5feb\u9000"
                                    isFull.value = true
                                }
                            }
                        )
                    }
            )
        }

        // Seek overlay
        if (isFull.value && stateTime.value.isNotEmpty()) {
            // Seek preview: shows the target time against the total time and a 200 dp bar filled
            // to the target fraction.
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
                    // The same fraction-times-duration value that onDragEnd will seek to.
                    val current = formatDuration((brightness.floatValue * videoState.duration).toLong())
                    val total = formatDuration(videoState.duration)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = if (stateTime.value == "\u5feb\u8fdb") Icons.Filled.FastForward else Icons.Filled.FastRewind,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.White
                        )
                        Text(
                            text = stateTime.value + ": " + current + " / " + total,
                            style = TextStyle(color = Color.White, fontSize = 14.sp)
                        )
                    }
                    Box(
                        modifier = Modifier
                            .size(200.dp, 4.dp)
                            .background(Color.Gray, RoundedCornerShape(2.dp))
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(brightness.floatValue)
                                .background(Color.White, RoundedCornerShape(2.dp))
                        )
                    }
                }
            }
        }

        // A non-empty error message replaces the loading tip, the frame snapshot, the play button
        // and the end overlay with the failure text and a retry button.
        if (videoState.errorMessage.value.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize()
                    .height(83.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "\u52a0\u8f7d\u5931\u8d25",
                    style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = videoState.errorMessage.value,
                    style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
                )
                // The weighted spacer pushes the retry button to the bottom of the 83 dp column.
                Spacer(modifier = Modifier.weight(1f))
                AppButton(
                    modifier = Modifier.size(60.dp, 28.dp),
                    text = "\u91cd\u8bd5",
                    shape = CircleShape,
                    textStyle = TextStyle(color = appColors().buttonText, fontSize = 14.sp),
                    onClick = { videoState.retry() }
                )
            }
        } else {
            val state = videoState.playbackState
            // && binds tighter than ||. The tip shows for state 1, or for state 2 only when
            // loadingMode is 1, and in both cases only when a tip text exists.
            val showLoadingTip = (state == 1 || state == 2 && videoState.loadingMode == 1) &&
                videoState.loadingTip.value.isNotEmpty()
            // The tip appears instantly and only fades on exit.
            AnimatedVisibility(
                visible = showLoadingTip,
                enter = EnterTransition.None,
                exit = fadeOut()
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = videoState.loadingTip.value,
                        style = TextStyle(color = Color.White, fontSize = 12.sp)
                    )
                }
            }

            // Last captured frame, shown over the video surface
            if (highQualityIcon.value != null) {
                // Drawn over the TextureView so a captured frame covers the surface while it is
                // set. The isRecycled check is needed because a recycled bitmap can no longer be
                // drawn.
                val bitmap = highQualityIcon.value
                if (bitmap != null && !bitmap.isRecycled) {
                    Image(
                        bitmap = highQualityIcon.value!!.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            // Remembered inside the non-error branch, so it starts again as false after an error
            // screen is dismissed.
            val feedbackVisible = remember { mutableStateOf(false) }
            // Re-reads isEnded whenever the playback state, the video id or the ended flag
            // changes.
            LaunchedEffect(videoState.playbackState, videoState.videoId, videoState.isEnded) {
                feedbackVisible.value = videoState.isEnded
            }

            // The centre play button needs all of these: no back pause, playback has moved past 0,
            // Media3 would show play, no end overlay, the button is enabled, the screen is
            // unlocked, and the video has not ended.
            if (!isPaused.value && videoState.currentPosition > 0L && playPauseButtonState.showPlay &&
                !feedbackVisible.value && videoState.playButtonEnabled.value && !videoState.isLocked &&
                !videoState.isEnded
            ) {
                DrawableImage(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(42.dp)
                        .noRippleClickable(onClick = { videoState.player.play() }),
                    resId = R.drawable.ic_video_play_new
                )
            }
            if (feedbackVisible.value) {
                // The end overlay receives the current next-video countdown value.
                VideoEndOverlay(videoState.nextCountdown.value, Modifier.align(Alignment.Center))
            }
        }

        if (!videoState.isLocked) {
            // The controls report their own show/hide wishes back through handleUserInteraction,
            // so they share the same single auto-hide timer.
            VideoControls(
                Modifier,
                videoState,
                showMute,
                showProgress,
                showFullscreen,
                showLoading,
                onBack
            ) { show ->
                handleUserInteraction(show)
            }
        }

        // A 2 dp progress line, filled to videoState.progress, appears at the bottom only while
        // the full controls are hidden and no drag is running.
        if (!videoState.isDragging && !videoState.isControlsShown) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth(videoState.progress)
                    .height(2.dp)
                    .background(progressBrush, CircleShape)
            )
        }
    }
}
