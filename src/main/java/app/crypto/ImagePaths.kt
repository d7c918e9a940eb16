package app.crypto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/** A picked picture's file: where a uri points on disk, and a smaller JPEG copy for upload. */
object ImagePaths {
    /** The file path of a file uri; other uris have none here (their bytes are copied instead). */
    fun getPath(context: Context, uri: Uri): String =
        if (uri.scheme == "file") uri.path.orEmpty() else ""

    /** A JPEG copy (quality 80) in the cache folder, or null when the file is no picture. */
    fun compress(context: Context, path: String): String? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val target = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return target.absolutePath
    }
}
