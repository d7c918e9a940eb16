package app.select

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.crypto.ToastUtil
import app.functions.AppHolder
import app.postdetail.PostLambda
import app.ui.ActionLambda2
import app.ui.AlertDialog
import app.ui2.CaptureResultLambda
import app.ui3.UiCallbacks
import app.ui4.StateResetSupplier
import java.io.File

object VideoCaptureUi { @Composable fun captureVideo(content: @Composable (() -> Unit, () -> Unit) -> Unit, gainVideo: (Uri?) -> Unit) { val context = LocalContext.current; val videoFile = remember { val videosDir = File(context.getCacheDir(), "videos"); if (!videosDir.exists()) { videosDir.mkdirs() }; File(videosDir, "video_" + System.currentTimeMillis() + ".mp4") }; /* content URI handed to the camera app; null when the FileProvider cannot map the file */ val videoUri: Uri? = remember(videoFile) { try { FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", videoFile) } catch (e: IllegalArgumentException) { AppHolder.logError("TakeVideoView", "创建FileProvider URI失败: " + e.message); null } }; val showPermissionDialog = remember { mutableStateOf(false) }; val dialogMessage = remember { mutableStateOf("") }; DisposableEffect(Unit) { PostLambda(4, videoFile).invoke(this) }; val captureVideoLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.CaptureVideo(), onResult = CaptureResultLambda(videoFile, videoUri, gainVideo, 1)); val pickVideoLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(), onResult = TakeVideoResultHandler(0, gainVideo)); val cameraLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(), onResult = ComicsReadLambda(context, videoUri, captureVideoLauncher, dialogMessage, showPermissionDialog, 0)); val galleryLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions(), onResult = UiCallbacks(pickVideoLauncher, 1, context)); if (showPermissionDialog.value) { AlertDialog(cameraPageCustomReporter = StateResetSupplier(1, showPermissionDialog), onDismiss = VideoLambda(context, 0, showPermissionDialog), onConfirm = null, confirmButton = PrizeRecordLambda(0, showPermissionDialog), dismissButton = ComposableSingletons.permissionRationaleLambda, content = LabelTextLambda(0, dialogMessage), modifier = null, buttonWidth = 0L, buttonHeight = 0L, borderRadius = 0L, deselectedBorderColor = 0L, mainMargin = 0.0f, selectedBorderColor = null) }; content.invoke(CameraPermissionAction(context, videoUri, captureVideoLauncher, cameraLauncher, 0), ActionLambda2(context, pickVideoLauncher, galleryLauncher, 3)) } fun hasVideoPermission(context: Context): Boolean { val permissions = if (Build.VERSION.SDK_INT >= 33) arrayOf<String>("android.permission.READ_MEDIA_VIDEO") else arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"); if (permissions.isEmpty()) { Log.d("TakeVideoView", "Android版本无需动态权限"); return true }; return permissions.all { ContextCompat.checkSelfPermission(context, it) == 0 } } fun launchVideoPicker(launcher: ActivityResultLauncher<Intent>) { val intent = Intent("android.intent.action.GET_CONTENT"); intent.setType("video/*"); intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("video/mp4", "video/3gpp", "video/avi")); intent.addCategory("android.intent.category.OPENABLE"); Log.d("TakeVideoView", "启动视频选择器"); launcher.launch(intent, null) } fun launchCamera(uri: Uri?, launcher: ActivityResultLauncher<Uri>) { val localUri = uri; val contentLauncher = launcher; if (localUri != null) { Log.d("TakeVideoView", "启动相机拍摄视频: " + localUri); contentLauncher.launch(localUri, null) } else { AppHolder.logError("TakeVideoView", "无法启动相机，URI创建失败"); ToastUtil.showDefault("启动相机失败，请重试") } } }
