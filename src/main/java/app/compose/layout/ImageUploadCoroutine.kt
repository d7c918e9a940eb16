/*
 * Passes the image at uri and the app cache directory to ImageCompressor.compress, forwarding the
 * path and size it reports to onResult; its other callback is empty.
 */
package app.compose.layout

import app.crypto.ImageCompressor

import android.content.Context
import android.net.Uri

private class ImageUploadCoroutine(val context: Context, val uri: Uri, val onResult: (String, Long) -> Unit) {

    fun imageUploadCoroutine() {
        val cacheDir = context.cacheDir
        ImageCompressor.compress(
            context,
            uri,
            cacheDir,
            { path, size -> onResult(path, size) },
            { }
        )
    }
}
