/*
 * Empties the internal and external cache directories through CoroutineLauncher.clearDir, then
 * shows a toast reporting success or the exception message.
 */
package app.crypto

import android.content.Context
import util.CoroutineLauncher
import java.io.File

fun clearCacheCoroutine(context: Context) {
    try {
        val cacheDir: File? = context.cacheDir
        val extCacheDir: File? = context.externalCacheDir
        cacheDir?.let(CoroutineLauncher::clearDir)
        extCacheDir?.let(CoroutineLauncher::clearDir)
        ToastUtil.showDefault("缓存清除成功～")
    } catch (e: Exception) {
        ToastUtil.showDefault("缓存清除失败：${e.message}")
    }
}
