/*
 * Lets a screen record a video with the camera or pick one from the gallery, and reports the
 * resulting Uri through a callback. captureVideo remembers a cache file and a FileProvider Uri for
 * it, registers four result launchers, and hands the caller a camera action and a gallery action.
 * Each action launches at once when permission is held; otherwise it requests permission, and a
 * refusal sets the state that shows a dialog leading to the settings page. A disposable effect
 * removes the file if it is still empty when the composable leaves.
 */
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
import android.app.Activity
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import java.io.File

/**
 * The file name takes the current time once, since remember keeps it across recompositions, and
 * the Uri authority is the package name plus ".fileprovider". content gets the camera action first
 * and the gallery action second. A camera result with success false, a missing file or zero length
 * deletes any existing file; otherwise gainVideo gets the Uri only when it is non-null. The
 * gallery result passes the returned data Uri only on RESULT_OK. The gallery grant needs every
 * requested permission, so one refusal opens the dialog.
 */
object VideoCaptureUi { @Composable fun captureVideo(content: @Composable (() -> Unit, () -> Unit) -> Unit, gainVideo: (Uri?) -> Unit) { val context = LocalContext.current; val videoFile = remember { val videosDir = File(context.getCacheDir(), "videos"); if (!videosDir.exists()) { videosDir.mkdirs() }; File(videosDir, "video_" + System.currentTimeMillis() + ".mp4") }; /* content URI handed to the camera app; null when the FileProvider cannot map the file */ val videoUri: Uri? = remember(videoFile) { try { FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", videoFile) } catch (e: IllegalArgumentException) { AppHolder.logError("TakeVideoView", "创建FileProvider URI失败: " + e.message); null } }; val showPermissionDialog = remember { mutableStateOf(false) }; val dialogMessage = remember { mutableStateOf("") }; DisposableEffect(Unit) { TempVideoCleaner(videoFile) }; val captureVideoLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.CaptureVideo(), onResult = { success: Boolean -> /* a cancelled or empty recording is dropped */ if (!success || !videoFile.exists() || videoFile.length() <= 0L) { if (videoFile.exists()) videoFile.delete() } else if (videoUri != null) gainVideo(videoUri) }); val pickVideoLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(), onResult = { result -> if (result.resultCode == Activity.RESULT_OK) result.data?.data?.let(gainVideo) }); val cameraLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(), onResult = { granted: Boolean -> if (granted) launchCamera(videoUri, captureVideoLauncher) else { dialogMessage.value = "拍摄视频需要相机权限，请在设置中开启"; showPermissionDialog.value = true } }); val galleryLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions(), onResult = { grants: Map<String, Boolean> -> if (grants.values.all { it }) launchVideoPicker(pickVideoLauncher) else { dialogMessage.value = "选择视频需要存储权限，请在设置中开启"; showPermissionDialog.value = true } }); if (showPermissionDialog.value) { AlertDialog(onDismissRequest = { showPermissionDialog.value = false }, confirmButton = { TextButton(onClick = { showPermissionDialog.value = false; context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))) }, content = ComposableSingletons.goToSettingsButtonLambda) }, dismissButton = { TextButton(onClick = { showPermissionDialog.value = false }, content = ComposableSingletons.cancelButtonLambda) }, title = ComposableSingletons.permissionRationaleLambda, text = { Text(dialogMessage.value) }) }; content.invoke({ if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == 0) launchCamera(videoUri, captureVideoLauncher) else cameraLauncher.launch(android.Manifest.permission.CAMERA) }, { if (hasVideoPermission(context)) launchVideoPicker(pickVideoLauncher) else galleryLauncher.launch(if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_VIDEO") else arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) }) } fun hasVideoPermission(context: Context): Boolean { val permissions = if (Build.VERSION.SDK_INT >= 33) arrayOf<String>("android.permission.READ_MEDIA_VIDEO") else arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"); if (permissions.isEmpty()) { Log.d("TakeVideoView", "Android版本无需动态权限"); return true }; return permissions.all { ContextCompat.checkSelfPermission(context, it) == 0 } } fun launchVideoPicker(launcher: ActivityResultLauncher<Intent>) { val intent = Intent("android.intent.action.GET_CONTENT"); intent.setType("video/*"); intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("video/mp4", "video/3gpp", "video/avi")); intent.addCategory("android.intent.category.OPENABLE"); Log.d("TakeVideoView", "启动视频选择器"); launcher.launch(intent, null) } fun launchCamera(uri: Uri?, launcher: ActivityResultLauncher<Uri>) { val localUri = uri; val contentLauncher = launcher; if (localUri != null) { Log.d("TakeVideoView", "启动相机拍摄视频: " + localUri); contentLauncher.launch(localUri, null) } else { AppHolder.logError("TakeVideoView", "无法启动相机，URI创建失败"); ToastUtil.showDefault("启动相机失败，请重试") } } }
