/*
 * Makes a local copy of an image Uri and compresses it only when it is larger than 1024 KB.
 * Smaller images are copied with ApiHelpers.copyUriToFile and reported at once. Larger ones are
 * copied first and then passed to a Compressor; if compression fails, its listener reports the
 * original copy. Any exception leads to a second copy of the original, so onError is reached only
 * when copying returns null or throws.
 */
package app.crypto

import android.content.Context
import android.net.Uri
import android.util.Log
import app.callbacks.ApiHelpers
import app.functions.AppHolder
import compress.Compressor
import compress.FileSource
import compress.OnCompressListener
import java.io.File

/**
 * 图片压缩工具类
 */
object ImageCompressor {

    /**
     * 压缩图片
     * @param context 上下文
     * @param uri 图片URI
     * @param outputDir 输出目录
     * @param onSuccess 成功回调，返回文件路径和大小(KB)
     * @param onError 错误回调
     */
    fun compressImage(
        context: Context,
        uri: Uri,
        outputDir: File,
        onSuccess: (filePath: String, sizeKb: Long) -> Unit,
        onError: (message: String) -> Unit
    ) {
        try {
            var originalFileSize = 0
            val inputStream = context.contentResolver.openInputStream(uri)
            // A null stream leaves the size at 0, which sends the image down the branch that
            // copies without compressing.
            originalFileSize = inputStream?.available() ?: 0
            inputStream?.close()

            // The size is converted to KB by integer division: a 1572864-byte stream gives 1536 KB
            // and is compressed, while anything up to 1024 KB is copied unchanged.
            val originalFileSizeKb = originalFileSize / 1024.toLong()
            if (originalFileSizeKb <= 1024) {
                val originalFile = ApiHelpers.copyUriToFile(context, uri, outputDir)
                if (originalFile != null) {
                    onSuccess(originalFile.absolutePath, originalFileSizeKb)
                } else {
                    onError("无法复制文件")
                }
                return
            }

            val originalFile = ApiHelpers.copyUriToFile(context, uri, outputDir)
            if (originalFile == null) {
                onError("无法复制文件")
                return
            }

            val builder = Compressor.Builder()
            builder.ignoreBy = 100
            builder.context = context
            // sources is given a fresh list before the copied original is added to it as the only
            // source.
            builder.sources = ArrayList()
            builder.sources.add(FileSource(originalFile))
            builder.ignoreBy = 100
            builder.targetDir = outputDir.absolutePath
            builder.format = { path -> !path.isNullOrEmpty() }
            builder.listener = object : OnCompressListener {
                // If compression fails, the original copy is still reported as a success, sized
                // from the stream estimate.
                override fun onError(e: Throwable) {
                    AppHolder.logFailure("ImageCompressUtil", "压缩失败: ${e.message}")
                    val fileSizeKb = originalFileSize / 1024
                    onSuccess(originalFile.absolutePath, fileSizeKb.toLong())
                    Log.d("ImageCompressUtil", "压缩失败,使用原图: ${originalFile.name}, 大小: ${fileSizeKb} KB")
                }
            }
            builder.launch()

        } catch (e: Exception) {
            AppHolder.logError("ImageCompressUtil", "处理图片失败", e)
            // This fallback copies the image again and takes its size from the file length,
            // because the earlier size may never have been read.
            try {
                val originalFile = ApiHelpers.copyUriToFile(context, uri, outputDir)
                if (originalFile != null) {
                    val fileSizeKb = originalFile.length() / 1024
                    onSuccess(originalFile.absolutePath, fileSizeKb)
                    Log.d("ImageCompressUtil", "发生异常,使用原图: ${originalFile.name}, 大小: ${fileSizeKb} KB")
                } else {
                    onError("无法复制文件: ${e.message}")
                }
            } catch (e2: Exception) {
                onError("处理图片失败: ${e.message}, 复制失败: ${e2.message}")
                AppHolder.logError("ImageCompressUtil", "复制文件失败", e2)
            }
        }
    }
}
