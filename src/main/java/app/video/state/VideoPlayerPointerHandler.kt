/*
 * A pointer input handler that routes drag gestures to three action objects: one for the drag
 * start, one for the drag end and one for each drag change. All three get the same player state
 * and the same shared state holders, so a change one makes is seen by the others. The change
 * handler also gets the pointer scope.
 */
package app.video.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w1_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import gesture.PointerDragHandler

/**
 * Holds no state of its own. Every field is passed straight through, and errorState holds a Job
 * that all three actions share.
 */
class VideoPlayerPointerHandler(
    private val videoState: VideoPlayerState,
    private val isPlaying: w1_2,
    private val isBuffering: w1_2,
    private val isMuted: MutableState<Boolean>,
    private val isFullscreen: MutableState<Boolean>,
    private val showControls: MutableState<Boolean>,
    private val subtitleText: MutableState<String?>,
    private val progressValue: w1_2,
    private val durationMillis: MutableState<Long>,
    private val coroutineScope: CoroutineScope,
    private val errorState: MutableState<Job?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only the drag-start action gets durationMillis, and only the change handler gets
        // inputScope. The end action gets neither.
        PointerDragHandler.handleDrag(
            inputScope = this,
            onDragStart= DragStartActionAlt(
                videoState = videoState,
                isPlaying = isPlaying,
                isBuffering = isBuffering,
                isMuted = isMuted,
                isFullscreen = isFullscreen,
                showControls = showControls,
                subtitleText = subtitleText,
                progressValue = progressValue,
                durationMillis = durationMillis,
                coroutineScope = coroutineScope,
                errorState = errorState,
            ),
            onDragEnd= DragEndActionAlt(
                videoState = videoState,
                isMuted = isMuted,
                progressValue = progressValue,
                showControls = showControls,
                subtitleText = subtitleText,
                isPlaying = isPlaying,
                isBuffering = isBuffering,
                isFullscreen = isFullscreen,
                coroutineScope = coroutineScope,
                errorState = errorState,
            ),
            onDrag = DragChangeHandlerAlt(
                videoState = videoState,
                inputScope = this,
                coroutineScope = coroutineScope,
                errorState = errorState,
                isPlaying = isPlaying,
                isBuffering = isBuffering,
                isMuted = isMuted,
                isFullscreen = isFullscreen,
                showControls = showControls,
                subtitleText = subtitleText,
                progressValue = progressValue,
            ),
        )
    }
}
