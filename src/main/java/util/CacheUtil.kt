package util

import android.content.Context
import app.crypto.cacheSizeCoroutine
import app.crypto.clearCacheCoroutine
import java.io.File
import java.util.Locale

/** The app's cache folders (internal and external): their size as text, and clearing them. */
object CacheUtil {
    fun getCacheSize(context: Context): String = cacheSizeCoroutine(context)

    fun clearCache(context: Context) = clearCacheCoroutine(context)
}

/** File helpers of the cache tasks: a folder's size, emptying a folder, a size as text. */
object CoroutineLauncher {
    fun dirSize(dir: File): Long =
        if (dir.isDirectory) (dir.listFiles() ?: emptyArray()).sumOf { dirSize(it) } else dir.length()

    /** Deletes what the folder holds; the folder itself stays. */
    fun clearDir(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1024 -> String.format(Locale.US, "%.0fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
