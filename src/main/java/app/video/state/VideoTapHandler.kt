/*
 * Pointer-input handler for taps that passes handling to e with a MixedActionLambda, a null second
 * argument and a TapAction, all sharing videoState, the coroutine scope and the pointerState Job
 * holder.
 */
package app.video.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import x.e

/**
 * 视频点击手势处理器
 * 负责处理点击手势
 */
class VideoTapHandler(
    private val videoState: VideoState,
    private val scope: CoroutineScope,
    private val pointerState: MutableState<Job?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        e(
            MixedActionLambda(videoState, scope, pointerState, 0),
            null,
            TapAction(videoState, scope, pointerState, 1)
        )
    }
}
