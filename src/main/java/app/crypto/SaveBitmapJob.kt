/*
 * Writes a bitmap into the shared Pictures collection and returns whether compression succeeded.
 * On API 29 and above it inserts a MediaStore row with a relative path and writes through the
 * returned URI. Below that, it opens a file in the public Pictures directory through a
 * Sentry-wrapped stream and registers the file's path with MediaStore. Any exception is printed
 * and turns into false.
 */
package app.crypto

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class SaveBitmapJob(
    private val appContext: Context,
    private val displayName: String,
    private val bitmap: Bitmap,
    private val format: Bitmap.CompressFormat
) {
    fun save(): Boolean {
        return try {
            val stream: OutputStream? = if (Build.VERSION.SDK_INT >= 29) {
                val contentValues = ContentValues().apply {
                    put("_display_name", "$displayName.jpg")
                    put("mime_type", "image/jpeg")
                    put("relative_path", Environment.DIRECTORY_PICTURES)
                }
                val insert =
                    appContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If insert returns null there is no stream, and save returns false.
                insert?.let { appContext.contentResolver.openOutputStream(it) }
            } else {
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "$displayName.jpg"
                )
                val outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                val contentValues =
                    ContentValues().apply {
                        put("_data", file.absolutePath)
                        put("mime_type", "image/jpeg")
                    }
                // The result of this insert is not checked. Writing goes ahead through the file
                // stream either way.
                appContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream
            }
            if (stream != null) {
                try {
                    // Quality 100 is the maximum. Lossless formats such as PNG ignore it.
                    val compressResult = bitmap.compress(format, 100, stream)
                    stream.flush()
                    compressResult
                } finally {
                    // The stream is closed even when compress or flush throws. That exception then
                    // reaches the outer catch.
                    stream.close()
                }
            } else false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }
}
