/*
 * Adds the byte sizes of the internal and external cache directories using
 * CoroutineLauncher.dirSize, formats the total, and returns "0KB" on any exception.
 */
package app.crypto

import android.content.Context
import util.CoroutineLauncher
import java.io.File

fun cacheSizeCoroutine(context: Context): String {
    return try {
        val cacheDir: File? = context.cacheDir
        val extCacheDir: File? = context.externalCacheDir
        val total = (cacheDir?.let(CoroutineLauncher::dirSize) ?: 0L) +
                (extCacheDir?.let(CoroutineLauncher::dirSize) ?: 0L)
        CoroutineLauncher.formatSize(total)
    } catch (_: Exception) {
        "0KB"
    }
}
