/*
 * Drives simulated progress for one image: every 100 ms it raises UploadManager's progress toward
 * 95% of endProgress, stopping early when paused, on error or once uploading stops.
 */
package upload

import app.compose3.safeDelay
import kotlinx.coroutines.CoroutineScope

suspend fun imageProgressJob(
    startProgress: Float,
    endProgress: Float,
    scope: CoroutineScope
) {
    var currentProgress = startProgress
    val stepSize = endProgress - startProgress

    // Advance the progress towards 95% of the target while the upload is still active
    while (currentProgress < endProgress * 0.95f) {
        if (UploadManager.paused.value || UploadManager.errorMessage.value != null || !UploadManager.isRunning()) break
        // E.g. start 0, end 50, totalSize 1000: each tick adds 5, capped at 47.5.
        currentProgress =
            (currentProgress + stepSize * (100f / UploadManager.totalSize.value)).coerceAtMost(endProgress * 0.95f)
        UploadManager.updateProgress(currentProgress)
        safeDelay(scope, 100L)
    }
}
