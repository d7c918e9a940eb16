/*
 * Activity-result contract that sends an image URI to an external crop activity and returns where
 * the cropped file will be written. createIntent derives a file name from the input's MIME type,
 * creates the output target, stores it with its name in output, and then builds the crop intent.
 * parseResult returns that stored output only on RESULT_OK, so the two calls must come in that
 * order on the same instance.
 */
package app.content.intent

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import java.io.File

class CropImageContract : ActivityResultContract<Uri, CropImageContract.CropOutput?>() {
    /**
     * Pairs the output URI with its display name; toString prints both in a brace form.
     */
    data class CropOutput(val uri: Uri, val fileName: String) {
        override fun toString(): String = "{ uri: $uri, fileName: $fileName }"
    }

    var output: CropOutput? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        // The extension comes from the input's MIME type, so image/png yields IMG_<millis>.png; if
        // getType returns null, the extension lookup is null too and the name ends in .null.
        val mimeType = context.contentResolver.getType(input)
        val fileName =
            "IMG_${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)}"
        val outputUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values =
                    contentValuesOf(
                        MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                        MediaStore.MediaColumns.MIME_TYPE to mimeType,
                        MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM,
                    )
                // On Android 10 and up, the result gets a MediaStore row in DCIM with the input's
                // MIME type; the !! throws if the insert returns null.
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            } else {
                // Older releases target a plain file URI in the external cache, and the !! throws
                // when that directory is unavailable.
                Uri.fromFile(File(context.externalCacheDir!!.absolutePath, fileName))
            }
        // Stored before launch so parseResult can return it, since the returned intent is never
        // read.
        output = CropOutput(outputUri, fileName)
        // The read grant lets the crop activity open the input, and the write grant, carried by
        // the clip data, lets it write outputUri. With return-data false, the
        // 300x300 square result goes to outputUri, not into an extra.
        return Intent("com.android.camera.action.CROP")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .setDataAndType(input, "image/*")
            .apply { clipData = ClipData.newRawUri(null, outputUri) }
            .putExtra("outputX", 300)
            .putExtra("outputY", 300)
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("scale", true)
            .putExtra("crop", true)
            .putExtra("return-data", false)
            .putExtra("noFaceDetection", true)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
    }

    /**
     * Any code other than RESULT_OK, including a cancel, gives null, even though output remains
     * set from createIntent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CropOutput? =
        if (resultCode == Activity.RESULT_OK) {
            output
        } else {
            null
        }
}
