/*
 * Every 100 ms, moves simulated progress from start toward end until uploading stops, is
 * cancelled, hits an error or state is set.
 */
package upload

import app.compose3.safeDelay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起函数lambda - 模拟进度更新
 */
internal class ProgressSimulationLambda(
    private val start: Float,
    private val end: Float,
    private val state: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var currentProgress = start
        while (currentProgress < end) {
            if (UploadManager.cancelled.value || UploadManager.errorMessage.value != null || state.element
                || !UploadManager.isUploading()
            ) {
                break
            }
            // Each tick adds (end - start) * 100 / estimated ms, capped at 95% of end: 0 to 50
            // over 2000 ms adds 2.5 up to 47.5, so only the breaks end the loop.
            currentProgress = (100.0f / UploadManager.estimatedImageUploadTime.value * (end - start) + currentProgress)
                .coerceAtMost(end * 0.95f)
            UploadManager.setProgress(currentProgress)
            scope.safeDelay(100L)
        }
    }
}
