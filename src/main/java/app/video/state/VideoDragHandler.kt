/*
 * Pointer-input handler that passes gesture handling to e with a CaptureResultLambda, a null
 * second argument and a ListLambda. Both lambdas share the same videoState, coroutine scope and
 * pointerState holder, so a Job stored there by one is seen by the other.
 */
package app.video.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui2.CaptureResultLambda
import app.video.detail.ListLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import x.e

/**
 * 视频手势处理器
 * 将手势事件交给对应的回调处理
 */
class VideoDragHandler(
    val videoState: VideoState,
    val scope: CoroutineScope,
    val pointerState: MutableState<Job?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        e(
            CaptureResultLambda(videoState, scope, pointerState, 2),
            null,
            ListLambda(videoState, scope, pointerState, 1)
        )
    }
}
