package app.content.intent

import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.callbacks.GalleryResultCallback
import app.callbacks2.ActionHolder
import app.callbacks2.LauncherAction
import app.comment.CommentCallbackLambda
import app.ui.SinglePickCallback
import app.ui.SwitchFunction
import g.g_2
import java.io.File

/**
 * content receives the camera handler first, then the gallery handler.
 */
@Composable
fun showPhotoPicker(
    maxSelections: Int,
    content: @Composable (() -> Unit, () -> Unit) -> Unit,
    gainPictures: (List<Uri>) -> Unit,
) {
    val context = LocalContext.current
    // This launcher is handed to every pick and camera callback below.
    val launcherCrop =
        rememberLauncherForActivityResult(CropImageContract(), remember(gainPictures) {
            CommentCallbackLambda(1, gainPictures)
        })
    // On API 33+ the system photo picker is used, multi-select only when maxSelections > 1. Below
    // 33 this is null and launcherGallery is used.
    val launcherVisual =
        if (maxSelections > 1 && Build.VERSION.SDK_INT >= 33) {
            rememberLauncherForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxSelections),
                remember(launcherCrop, gainPictures) {
                    SwitchFunction(launcherCrop, gainPictures)
                }
            )
        } else if (Build.VERSION.SDK_INT >= 33) {
            rememberLauncherForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                remember(launcherCrop, gainPictures) {
                    SinglePickCallback(launcherCrop, gainPictures)
                },
            )
        } else {
            null
        }
    // Exactly one of launcherVisual and launcherGallery is non-null, chosen by the same API 33
    // check.
    val launcherGallery =
        if (Build.VERSION.SDK_INT >= 33) {
            null
        } else if (maxSelections > 1) {
            // GetMultipleContents takes no selection limit, so maxSelections goes to the callback
            // instead.
            rememberLauncherForActivityResult(
                ActivityResultContracts.GetMultipleContents(),
                remember(maxSelections, gainPictures, launcherCrop) {
                    PhotoPickerCallback(maxSelections, gainPictures, launcherCrop)
                },
            )
        } else {
            rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), remember(launcherCrop, gainPictures) {
                GalleryResultCallback(launcherCrop, gainPictures)
            })
        }
    val root = File(context.cacheDir, "pp")
    if (!root.exists()) root.mkdirs()
    // This launcher is not exposed directly. CameraAction receives it, and launcherCamera is what
    // the click handler uses.
    val launcher =
        rememberLauncherForActivityResult(
            CameraCaptureContract(),
            remember(launcherCrop, gainPictures) { CameraResultCallback(launcherCrop, gainPictures) },
        )
    val launcherCamera = rememberLauncherForActivityResult(
        g_2(),
        remember(launcher, context) { CameraAction(launcher, 3, context) }
    )
    // PickerAction gets both picker launchers, one of which is null on any given device.
    val launcherPhoto = rememberLauncherForActivityResult(
        g_2(),
        remember(launcherVisual, launcherGallery, context) {
            PickerAction(launcherVisual, launcherGallery, context, 1)
        }
    )
    val onCameraClick = remember(launcherCamera) { ActionHolder(11, launcherCamera) }
    val onGalleryClick = remember(launcherPhoto) { LauncherAction(12, launcherPhoto) }
    content(onCameraClick, onGalleryClick)
}
