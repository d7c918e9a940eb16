/*
 * Uploads one image through UserApi and reports back through the caller's Ref holders: a non-empty
 * absPath is stored under imageKey, the progress flag is set, the file's byte length is added and
 * progressValue is pushed to UploadManager; otherwise the key is logged.
 */
package upload

import app.api.continuation.UserApi
import app.crypto.AppLogger
import com.video.bean.UploadImageData
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun uploadImageCoroutine(
    uploadName: String,
    imageFile: File,
    urlMap: MutableMap<String, String>,
    imageKey: String,
    uploadState: Ref.BooleanRef,
    progressState: Ref.BooleanRef,
    uploadedBytes: Ref.LongRef,
    progressValue: Float
) {
    val apiResult = UserApi.uploadImage(uploadName, imageFile).getOrNull() as? UploadImageData
    val absPath = apiResult?.absPath
    if (apiResult != null && !absPath.isNullOrEmpty()) {
        urlMap[imageKey] = absPath
        // uploadState is cleared on both paths, so the caller sees the attempt finished either
        // way.
        uploadState.element = false
        progressState.element = true
        uploadedBytes.element += imageFile.length()
        UploadManager.updateProgress(progressValue)
    } else {
        AppLogger.log("UploadManager", "图片上传失败: $imageKey")
        uploadState.element = false
    }
}
