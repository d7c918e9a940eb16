package app.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import android.net.Uri
import app.crypto.ToastUtil
import publish.PublishPostVm

/**
 * Rendered only while viewModel.posting is true. The order of the two option labels must match
 * sourceMap, since index 0 launches the camera and every other index opens the gallery.
 */
object VideoSourceSheet { @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) @Composable fun showVideoSource(viewModel: PublishPostVm) { val context = LocalContext.current; if (viewModel.posting.value) { VideoCaptureUi.captureVideo(content = { openCamera, chooseVideo -> val options = arrayListOf("拍摄视频", "从相册选择"); /* option 0 records a new video, the other one picks from the gallery */ val sourceMap: (Int) -> Unit = { index -> if (index == 0) openCamera() else chooseVideo() }; val showSheetHandler = { viewModel.posting.value = false }; ImagePickerDialog(options = options, onClick = sourceMap, onDismissRequest = showSheetHandler) }, gainVideo = { uri: Uri? -> /* a video of at most 100 MB becomes the post's video; one that can't be read or is larger is refused */ val size = uri?.let { runCatching { context.contentResolver.openFileDescriptor(it, "r")?.use { fd -> fd.statSize } }.getOrNull() } ?: -1L; if (size < 0) ToastUtil.showDefault("获取视频失败，请从相册选择") else if (size / 1048576.0 > 100.0) ToastUtil.showDefault("视频太大请重新选择") else { viewModel.videoUri.value = uri; viewModel.imageOptions.mediaSource.value = uri; viewModel.posting.value = false } }) } } }
