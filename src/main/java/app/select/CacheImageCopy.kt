package app.select

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.crypto.ToastUtil
import app.crypto.uriToFileCoroutine
import publish.PublishPostVm

/**
 * Copies the selected [uri] into the cache directory;
 * the copy joins [images] and [imageMap].
 */
internal class CacheImageCopy(
    private val context: Context,
    private val uri: Uri,
    private val images: SnapshotStateList<String>,
    private val imageMap: ImageMap,
    private val imageName: String,
    private val viewModel: PublishPostVm
) {
    /**
     * Returns nothing; both outcomes are delivered only through the two callbacks
     * below.
     */
    suspend operator fun invoke() {
        // Success adds the copy to the block's pictures (the list the view model's block holds) under imageName.
        val onSuccess = { path: String, _: Long ->
            images.add(path)
            imageMap[path] = imageName
        }
        // Failures are shown instead of being thrown here.
        val onError = { message: String -> ToastUtil.showDefault(message) }
        // The copy (a smaller JPEG where the picture allows) is made as the avatar upload makes it.
        try {
            val file = uriToFileCoroutine(uri, context)
            onSuccess(file.absolutePath, file.length() / 1024)
        } catch (e: Exception) {
            onError("处理图片失败: ${e.message}")
        }
    }
}
