/*
 * Pointer-input handler that, when enabled, passes three drag callbacks to d: a start action, an
 * end action and a change handler. All three are built from the same state holders, coroutine
 * scope and pointerState. As a result they work on one shared set of seek, volume, playing, muted,
 * fullscreen, title and progress values across a drag.
 */
package app.video.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w1_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import x.d

/**
 * 视频手势处理器
 * 负责处理拖拽手势
 */
class VideoGestureHandler(
    private val enabled: Boolean,
    private val videoState: VideoState,
    private val seekState: w1_2,
    private val volumeState: w1_2,
    private val playingState: MutableState<Boolean>,
    private val mutedState: MutableState<Boolean>,
    private val fullscreenState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val progressState: w1_2,
    private val durationState: MutableState<Long>,
    private val scope: CoroutineScope,
    private val pointerState: MutableState<Job?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // enabled is fixed at construction, so switching drag handling on or off takes a new
        // handler; when it is false, invoke returns without calling d.
        if (enabled) {
            // Only DragStartAction receives durationState, and only DragChangeHandler receives
            // this PointerInputScope; DragEndAction gets neither, so code that needs the duration
            // or the pointer scope must live in those two.
            d(
                DragStartAction(
                    videoState = videoState,
                    seekState = seekState,
                    volumeState = volumeState,
                    playingState = playingState,
                    mutedState = mutedState,
                    fullscreenState = fullscreenState,
                    titleState = titleState,
                    progressState = progressState,
                    durationState = durationState,
                    scope = scope,
                    pointerState = pointerState
                ),
                DragEndAction(
                    videoState = videoState,
                    mutedState = mutedState,
                    progressState = progressState,
                    fullscreenState = fullscreenState,
                    titleState = titleState,
                    seekState = seekState,
                    volumeState = volumeState,
                    playingState = playingState,
                    scope = scope,
                    pointerState = pointerState
                ),
                DragChangeHandler(
                    videoState = videoState,
                    pointerInputScope = this,
                    scope = scope,
                    pointerState = pointerState,
                    seekState = seekState,
                    volumeState = volumeState,
                    playingState = playingState,
                    mutedState = mutedState,
                    fullscreenState = fullscreenState,
                    titleState = titleState,
                    progressState = progressState
                )
            )
        }
    }
}
