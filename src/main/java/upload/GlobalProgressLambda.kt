/*
 * Polls every 100 ms to publish overall upload progress, treating retryCount as the number of
 * finished images and uploadSuccess as the total; it stops once uploading ends, is cancelled or an
 * error message is set.
 */
package upload

import app.compose3.safeDelay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起函数lambda - 全局进度计算
 */
internal class GlobalProgressLambda(private val retryCount: Ref.IntRef, private val uploadSuccess: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (!UploadManager.isUploading() || UploadManager.cancelled.value || UploadManager.errorMessage.value != null) {
                return
            }
            val completedImages = retryCount.element.toFloat()
            // Example: uploadSuccess 4 gives a 25-point step; with retryCount 1 the base is 25,
            // and a progressState of 40 adds 15, so 40 is published.
            val stepProgress = 100.0f / uploadSuccess
            val baseProgress = completedImages * stepProgress
            // 当前图片的进度最多占一张图片的份额
            val currentProgress = if (UploadManager.currentImageIndex >= 0 && uploadSuccess > 0) {
                (UploadManager.progressState.value - baseProgress).coerceAtMost(stepProgress)
            } else {
                0.0f
            }
            UploadManager.setProgress((baseProgress + currentProgress).coerceAtMost(100.0f))
            scope.safeDelay(100L)
        }
    }
}
