/*
 * Publishes a post: gathers every block's non-blank image keys and uploads them, along with the
 * view model's video when withVideo is set. It then swaps the keys for the returned URLs,
 * optionally merges the uploaded video, and sends a PostTagsAll through PostRepository.addPost.
 * Block 0 supplies the main content and images, and later blocks go into flcList. The
 * upload-failure, success and failure paths each reset UploadManager.uploading, and the result
 * continuations run on the scope's Main dispatcher.
 */
package publish

import app.crypto.AppLogger
import android.content.Context
import com.video.api.param.PostTagItem
import com.video.api.param.PostTagsAll
import com.video.bean.UploadVideoItem
import app.api.continuation.PostRepository
import upload.UploadManager
import app.crypto.ToastUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 发布帖子
 */
class AddPostContinuation(
    private val tagItems: List<PostTagItem>,
    private val withVideo: Boolean,
    private val context: Context,
    private val viewModel: PublishPostVm,
    private val onSuccess: () -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        // Flattens the blocks in order, then drops blank keys: blocks [a, ""] and [b] give [a, b].
        val mediaAll = arrayListOf<String>().apply {
            tagItems.forEach { addAll(it.imageList) }
        }.filter { it.isNotBlank() }

        val uploadResult = if (!withVideo) {
            UploadManager.uploadImages(context, mediaAll)
        } else {
            UploadManager.uploadVideo(context, viewModel.videoUri.value, mediaAll)
        }
        // 上传失败
        if (uploadResult.isNullOrEmpty()) {
            // A null or empty result map counts as failure, even when there were no images to
            // upload.
            UploadManager.uploading.value = false
            ToastUtil.showDefault("资源上传失败，请重试")
            return
        }
        // Keys missing from uploadResult are dropped per block; with no images at all, imageUrls
        // is empty and the content is sent blank.
        val imageUrls = if (mediaAll.isEmpty()) emptyList() else {
            tagItems.map { item ->
                val imageList = item.imageList.map { key ->
                    uploadResult[key] ?: ""
                }.filter { it.isNotEmpty() }
                PostTagItem(item.content, imageList)
            }
        }
        // A failed merge yields null, so the post goes out without a video item.
        val detail = uploadResult.getOrDefault("videoFileName", "").takeIf { it.isNotEmpty() }?.let {
            PostRepository.mergeUploadedVideo(it).getOrNull()
        }
        val videoItems = detail?.let { listOf(UploadVideoItem(it.relPath)) }
        val postTags = viewModel.draftState.value.text
        val tagType = if (withVideo) 3 else 2
        // Example: three blocks give content and image from block 0, with blocks 1 and 2 in
        // flcList.
        val params = PostTagsAll(
            tagName = postTags,
            tagType = tagType,
            tags = viewModel.postTags.map { it.id },
            videoItem = videoItems.orEmpty(),
            content = imageUrls.firstOrNull()?.content ?: "",
            image = imageUrls.firstOrNull()?.imageList.orEmpty(),
            flcList = if (imageUrls.size <= 1) emptyList() else imageUrls.subList(
                1,
                imageUrls.size
            )
        )
        PostRepository.addPost(params).onSuccess {
            // 发布成功后清理临时文件
            try {
                // Only files starting with temp_ are deleted; errors are just logged.
                val ppDir = File(context.cacheDir, "pp")
                if (ppDir.exists()) {
                    ppDir.listFiles()?.forEach { file ->
                        if (file.name.startsWith("temp_")) {
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("ImageCompressUtil", "清理临时文件失败", e)
            }

            scope.launch(Dispatchers.Main) {
                AddPostSuccessContinuation(onSuccess, viewModel).run()
            }
            // Cleared right after launching, without waiting for the continuation.
            UploadManager.uploading.value = false
        }.onFailure { error ->
            scope.launch(Dispatchers.Main) {
                AddPostFailureContinuation(viewModel, error).run()
            }
            UploadManager.uploading.value = false
        }
    }
}
