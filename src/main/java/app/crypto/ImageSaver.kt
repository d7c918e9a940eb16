/*
 * Encodes a bitmap as JPEG with SaveBitmapJob on the IO dispatcher, using a timestamp name, then
 * toasts savedPath or fallbackPath on the main thread depending on whether the save succeeded.
 */
package app.crypto

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageSaver {
    suspend fun saveBitmap(context: Context, bitmap: Bitmap, savedPath: String, fallbackPath: String) {
        val name = "IMG_${System.currentTimeMillis()}"
        val saved = withContext(Dispatchers.IO) {
            SaveBitmapJob(context, name, bitmap, Bitmap.CompressFormat.JPEG).save()
        }
        withContext(Dispatchers.Main) {
            saveToGalleryCoroutine(saved, savedPath, fallbackPath)
        }
    }
}
