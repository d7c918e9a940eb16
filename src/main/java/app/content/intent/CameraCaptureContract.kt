/*
 * Activity-result contract that launches a camera app to take a photo into a freshly created
 * target URI and returns that URI on success. createIntent must run before parseResult on the same
 * instance: it stores the target in pendingUri, which parseResult returns when the result code is
 * RESULT_OK and replaces with null otherwise.
 */
package app.content.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.core.content.contentValuesOf
import java.io.File

class CameraCaptureContract : ActivityResultContract<Unit, Any?>() {
    /**
     * Every createIntent call overwrites this, so one instance tracks only the latest launch.
     */
    var pendingUri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        // The millisecond timestamp gives each capture its own name, in the form IMG_<millis>.jpg.
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        pendingUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 (Q), the target is a new MediaStore image row placed under DCIM
                // through RELATIVE_PATH, created before capture so the camera app has somewhere to
                // write.
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValuesOf(
                        MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                        MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
                        MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM,
                    ),
                )
            } else {
                // Older releases get a content URI for a file in the app's external cache, served
                // by the provider registered under the package name plus this suffix.
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".android7.provider",
                    File(context.externalCacheDir, "/$fileName"),
                )
            }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, pendingUri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (resultCode == Activity.RESULT_OK) {
            pendingUri
        } else {
            null
        }
}
