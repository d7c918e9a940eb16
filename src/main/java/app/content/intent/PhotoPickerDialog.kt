/*
 * Composable that sets up camera and gallery launchers and hands content two click actions: camera
 * first, gallery second. Each click first requests a runtime permission. The camera path captures
 * only after a grant, while the gallery path launches regardless of the answer. A single gallery
 * pick is routed through CropImageContract before reaching gainPictures, while multi-picks and
 * camera shots go to gainPictures directly. From API 33 the system photo picker is used, and below
 * that the content-getting contracts.
 */
@file:JvmName("ContentImportLauncher")

package app.content.intent

import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import android.Manifest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as g_2
import java.io.File

@Composable
fun showPhotoPicker(
    maxSelections: Int,
    content: @Composable (() -> Unit, () -> Unit) -> Unit,
    gainPictures: (List<Uri>) -> Unit,
) {
    val context = LocalContext.current
    // Cropping ends every single-image gallery path; a null output, from a cancel or a failure, is
    // ignored.
    val launcherCrop =
        rememberLauncherForActivityResult(CropImageContract(), remember(gainPictures) {
            { output: CropImageContract.CropOutput? -> if (output != null) gainPictures(listOf(output.uri)) }
        })
    // With more than one allowed selection on API 33+, up to maxSelections URIs go straight to
    // gainPictures without cropping; an empty list means the user picked nothing.
    val launcherVisual =
        if (maxSelections > 1 && Build.VERSION.SDK_INT >= 33) {
            rememberLauncherForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxSelections),
                remember(launcherCrop, gainPictures) {
                    { uris: List<Uri> -> if (uris.isNotEmpty()) gainPictures(uris) }
                }
            )
        } else if (Build.VERSION.SDK_INT >= 33) {
            rememberLauncherForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                remember(launcherCrop, gainPictures) {
                    { uri: Uri? -> if (uri != null) launcherCrop.launch(uri) }
                },
            )
        } else {
            null
        }
    // Exactly one of launcherVisual and launcherGallery is non-null: the visual picker from 33,
    // this one below.
    val launcherGallery =
        if (Build.VERSION.SDK_INT >= 33) {
            null
        } else if (maxSelections > 1) {
            // GetMultipleContents does not cap the count, so the list is cut here; for example, 7
            // chosen with maxSelections 3 keeps the first 3.
            rememberLauncherForActivityResult(
                ActivityResultContracts.GetMultipleContents(),
                remember(maxSelections, gainPictures, launcherCrop) {
                    { uris: List<Uri> -> if (uris.isNotEmpty()) gainPictures(uris.take(maxSelections)) }
                },
            )
        } else {
            rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), remember(launcherCrop, gainPictures) {
                { uri: Uri? -> if (uri != null) launcherCrop.launch(uri) }
            })
        }
    val root = File(context.cacheDir, "pp")
    if (!root.exists()) root.mkdirs()
    // Camera results go straight to gainPictures as a one-item list; the is Uri check drops the
    // null that a cancel produces.
    val launcher =
        rememberLauncherForActivityResult(
            CameraCaptureContract(),
            remember(launcherCrop, gainPictures) { { uri: Any? -> if (uri is Uri) gainPictures(listOf(uri)) } },
        )
    // Capture starts only after CAMERA is granted; a denial does nothing.
    val launcherCamera = rememberLauncherForActivityResult(
        g_2(),
        remember(launcher, context) { { granted: Boolean -> if (granted) launcher.launch(Unit) } }
    )
    val launcherPhoto = rememberLauncherForActivityResult(
        g_2(),
        remember(launcherVisual, launcherGallery, context) {
            { _: Boolean ->
                // The system photo picker needs no permission; the older gallery asks for images.
                launcherVisual?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    ?: launcherGallery?.launch("image/*")
            }
        }
    )
    // Both click lambdas are remembered keyed on their launchers, so content receives stable
    // actions across recompositions.
    val onCameraClick = remember(launcherCamera) { { launcherCamera.launch(Manifest.permission.CAMERA) } }
    val onGalleryClick = remember(launcherPhoto) {
        {
            // The requested permission follows the same API 33 split as the picker choice above.
            launcherPhoto.launch(
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
    content(onCameraClick, onGalleryClick)
}
