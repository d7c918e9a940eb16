package app.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.callbacks.ThunkDispatcherA
import app.video.detail.EffectLambda
import publish.PublishPostVm

/**
 * Rendered only while viewModel.posting is true. The order of the two option labels must match
 * sourceMap, since index 0 launches the camera and every other index opens the gallery.
 */
object VideoSourceSheet { @Composable fun showVideoSource(viewModel: PublishPostVm) { val context = LocalContext.current; if (viewModel.posting.value) { VideoCaptureUi.captureVideo(content = { openCamera, chooseVideo -> val options = arrayListOf("拍摄视频", "从相册选择"); /* option 0 records a new video, the other one picks from the gallery */ val sourceMap: (Int) -> Unit = { index -> if (index == 0) openCamera() else chooseVideo() }; val showSheetHandler = ThunkDispatcherA(8, viewModel); ImagePickerDialog(selectedImageUri = null, showBottomSheet = null, mediaSourceOptions = options, maxSelection = 0L, currentSelectionCount = 0L, onSourceSelected = sourceMap, onDismiss = showSheetHandler) }, gainVideo = EffectLambda(context, viewModel)) } } }
