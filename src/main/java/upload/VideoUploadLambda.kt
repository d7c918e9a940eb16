/*
 * Uploads one video file and, on success, updates the shared flags, adds videoSize to
 * progressRange, resets progress to startProgress and records the generated file name in map.
 */
package upload

import api.UserApi
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起函数lambda - 视频上传
 */
internal class VideoUploadLambda(
    private val file: File, private val mediaType: Ref.BooleanRef,
    private val imagesUploaded: Ref.BooleanRef, private val progressRange: Ref.LongRef,
    private val videoSize: Long, private val startProgress: Float, private val map: MutableMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The name is v_ followed by an Int hash of the time and the file's hash, so it can carry
        // a minus sign.
        val fileName = "v_" + "${System.currentTimeMillis()}_${file.hashCode()}".hashCode()
        val result = UserApi.uploadVideo(file, fileName, UploadProgressScaler(startProgress), 1000000L)
        // A failed Result rethrows here; any value other than true throws instead.
        if (result.getOrThrow() != true) {
            throw Exception("视频上传失败")
        }

        mediaType.element = true
        imagesUploaded.element = false
        progressRange.element += videoSize
        UploadManager.setProgress(startProgress)
        map.put("videoFileName", fileName)
    }
}
