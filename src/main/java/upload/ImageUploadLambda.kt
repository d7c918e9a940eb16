/*
 * Uploads one image and records the outcome in state shared with UploadManager: on success it
 * stores the returned path under key and updates the running time estimate, on failure it bumps
 * retryCount and may wait before another try.
 */
package upload

import android.content.Context
import android.util.Log
import api.UserApi
import common.safeDelay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.logWarning
import app.compose.image.PreloadImageJob
import app.compose.image.PreloadRegistry
import app.crypto.AppLogger
import java.io.File

/**
 * 挂起函数lambda - 单个图片上传
 */
internal class ImageUploadLambda(
    private val path: String, private val file: File, private val uploadSuccess: Ref.BooleanRef,
    private val context: Context, private val result: Ref.ObjectRef<MutableMap<String, String>>, private val key: String,
    private val imagesAdded: Boolean, private val currentTime: Long, private val retryCount: Ref.IntRef,
    private val isUploading: Ref.BooleanRef
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        val imageData = UserApi.uploadImage(path, file).getOrNull()
        // A missing result or an empty absolute path counts as a failure.
        val absPath = imageData?.absPath ?: ""
        val relPath = imageData?.relPath ?: ""

        if (absPath.length > 0) {
            uploadSuccess.element = true
            PreloadRegistry.scope.launch(block = PreloadImageJob(context, absPath))
            // imagesAdded chooses whether the absolute or the relative path is stored.
            result.element.put(key, if (imagesAdded) absPath else relPath)
            val elapsed = System.currentTimeMillis() - currentTime
            UploadManager.imageUploadDurations.add(elapsed)
            // The estimate is the mean of all recorded durations, floored at 1000 ms; durations of
            // 800 and 1000 average 900, which is stored as 1000.
            UploadManager.estimatedImageUploadTime.value =
                UploadManager.imageUploadDurations.average().toLong().coerceAtLeast(1000L)
            return Log.d("UploadManager", "图片上传成功: $key, URL: $absPath, 耗时: $elapsed ms")
        }

        AppLogger.e("UploadManager", "上传失败: $key, 返回路径为空")
        retryCount.element++

        if (retryCount.element >= 3) {
            AppLogger.e("UploadManager", "上传失败，达到最大重试次数: $key")
        } else {
            logWarning("UploadManager", "上传失败，第 ${retryCount.element} 次重试: $key")
            isUploading.element = true
            scope.safeDelay(5000L)
            isUploading.element = false
        }

        return Unit
    }
}
