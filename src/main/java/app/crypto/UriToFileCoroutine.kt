/*
 * Turns an image Uri into a File, using the compressed output from ImagePaths when a source path
 * is found. Otherwise, or after an exception, it copies the raw stream into a timestamped jpg in
 * the cache directory.
 */
package app.crypto

import android.content.Context
import android.net.Uri
import android.util.Log
import app.functions.AppHolder
import java.io.File
import java.io.FileOutputStream

fun uriToFileCoroutine(uri: Uri, context: Context): File {
    try {
        Log.d("uriToFile", "开始处理图片URI: $uri")
        val srcPath = ImagePaths.getPath(context, uri)
        Log.d("uriToFile", "图片路径: $srcPath")
        if (srcPath.isNotEmpty()) {
            val targetPath = ImagePaths.compress(context, srcPath)
            Log.d("uriToFile", "压缩后路径: $targetPath")
            // Only a non-empty compressed path is returned; a null or empty result falls through
            // to the raw copy.
            if (!targetPath.isNullOrEmpty()) {
                Log.d("uriToFile", "使用压缩处理的图片")
                return File(targetPath)
            }
        }
        AppHolder.logWarn("uriToFile", "压缩处理失败，使用fallback方式")
        val inputStream = context.contentResolver.openInputStream(uri)
        val tempFile = File(context.cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
        // A null stream skips the copy, and the unwritten File is still returned.
        inputStream?.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        return tempFile
    } catch (e: Exception) {
        AppHolder.logError("uriToFile", "处理图片时发生异常: ${e.message}", e)
        // The catch path repeats the copy with no handler of its own, so an exception raised here
        // reaches the caller.
        val inputStream = context.contentResolver.openInputStream(uri)
        val tempFile = File(context.cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
        inputStream?.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        return tempFile
    }
}
