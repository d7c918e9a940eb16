package app.select

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.callbacks.PlaceholderLambda
import app.crypto.ImageCompressor
import publish.PublishPostVm

/**
 * Processes the selected [uri] into the cache directory with [ImageCompressor];
 * the result is handed to [ImageAddedCallback].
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
     * Returns nothing; both outcomes are delivered only through the callbacks passed to
     * compressImage.
     */
    suspend operator fun invoke() {
        val cacheDir = context.cacheDir

        // Success is handed to ImageAddedCallback together with imageName and imageMap.
        val onSuccess = ImageAddedCallback(images, imageMap, imageName, viewModel)
        // Failures go to PlaceholderLambda(7) instead of being thrown here.
        val onError = PlaceholderLambda(7)
        ImageCompressor.compressImage(
            context = context,
            imageUri = uri,
            cacheDir = cacheDir,
            callback = onSuccess,
            errorCallback = onError
        )
    }
}
