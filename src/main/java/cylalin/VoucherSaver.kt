/*
 * Saves a voucher bitmap to the gallery through ImageSaver and records the save in LocalData.
 */
package cylalin

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.LocalData
import app.crypto.ImageSaver
import app.crypto.ToastUtil

/**
 * 凭证保存服务：把凭证图片保存到相册，失败时在主线程提示。
 */
class VoucherSaver(
    private val context: Context,
    private val bitmap: Bitmap
) {
    suspend fun save() {
        try {
            ImageSaver.saveBitmap(
                context = context,
                bitmap = bitmap,
                savedPath = "账号凭证已保存到相册",
                fallbackPath = "保存失败，请检查存储权限"
            )
            // Reached only if saveBitmap returns without throwing, so the flag stays unset after a
            // failed save.
            LocalData.isSaveCylaLin = true
        } catch (e: Exception) {
            // The toast is posted on the main thread because save may be running on another
            // dispatcher.
            withContext(Dispatchers.Main) {
                ToastUtil.showDefault("保存失败：${e.message}")
            }
        }
    }
}
