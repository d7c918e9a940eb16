/*
 * Shows a live camera barcode scanner with a gallery button, and sends every decoded text, from
 * the camera or from a picked image, to QrCodeScanViewModel.handleQRCodeText. The
 * DecoratedBarcodeView made in the AndroidView factory is kept in remembered state. That lets the
 * permission result, the lifecycle callbacks, the back button and the login-success effect pause
 * or resume it. Camera permission is requested from the onStart callback, and the granted flag
 * both resumes the view and drives QrCodeScannerView's update block. When the view model reports
 * loginSuccess, scanning is paused and onLoginSuccess is called.
 */
package app.qrcode

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import app.functions.AppHolder
import kotlinx.coroutines.launch
import app.compose3.LifecycleHost as LifecycleEffect
import util.BitmapQrDecoder
import app.crypto.ToastUtil

@Composable
fun QrCodeScanScreen(
    vm: QrCodeScanViewModel,
    onBack: () -> Unit,
    onLoginSuccess: (() -> Unit)?
) {
    // The collected state is only read below for loginSuccess, which keys the LaunchedEffect.
    val scanData by vm.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // In inspection mode no camera view is created and no permission is requested.
    val inspectionMode = LocalInspectionMode.current
    val scope = rememberCoroutineScope()

    // DecoratedBarcodeView的引用
    val barcodeView = remember { mutableStateOf<DecoratedBarcodeView?>(null) }

    // 权限相关状态
    val hasCameraPermission = remember { mutableStateOf(false) }

    // 相机权限申请结果
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasCameraPermission.value = granted
        // This only resumes a view that already exists; if permission arrives before the factory
        // runs, the update block resumes it once hasCameraPermission recomposes to true.
        if (granted) {
            scope.launch { barcodeView.value?.resume() }
        }
    }

    // 从相册选择图片后解码
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // A null stream or an image BitmapFactory cannot decode yields null, and the pick is
            // dropped without a message.
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap != null) {
                decodeQrCodeFromBitmap(bitmap, vm)
            }
        }
    }

    // 处理登录成功后返回
    LaunchedEffect(scanData.loginSuccess) {
        // The effect reruns only when loginSuccess changes, so a change from null or false to true
        // pauses the camera and calls onLoginSuccess once.
        if (scanData.loginSuccess == true) {
            barcodeView.value?.pause()
            onLoginSuccess?.invoke()
        }
    }

    // Resume is skipped while loginStatus is non-null, which means a login started by
    // handleQRCodeText is still running, so the camera does not feed more scans during it.
    LifecycleEffect(
        onResume = {
            if (vm.loginStatus.value == null) barcodeView.value?.resume()
        },
        onStart = {
            if (!inspectionMode) permissionLauncher.launch(Manifest.permission.CAMERA)
        },
        onPause = { barcodeView.value?.pause() }
    )

    Scaffold(
        topBar = {
            IconButton(onClick = {
                barcodeView.value?.pause()
                onBack()
            }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (!inspectionMode) {
                QrCodeScannerView(
                    modifier = Modifier.fillMaxSize(),
                    isActive = hasCameraPermission.value,
                    onScanned = { vm.handleQRCodeText(it) },
                    onViewCreated = { barcodeView.value = it }
                )
            }
            // The gallery path stays available without camera permission and in inspection mode.
            TextButton(
                onClick = { galleryLauncher.launch("image/*") },
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                Text("相册")
            }
        }
    }
}

/**
 * 相机扫码视图
 */
@Composable
fun QrCodeScannerView(
    modifier: Modifier,
    isActive: Boolean,
    onScanned: (String) -> Unit,
    onViewCreated: (DecoratedBarcodeView) -> Unit
) {
    // The factory runs once per view instance; update reruns when isActive changes on
    // recomposition, switching decoding on or off.
    AndroidView(
        factory = { ctx ->
            DecoratedBarcodeView(ctx).also { view ->
                onViewCreated(view)
                // decodeContinuous keeps reporting results, so the same code can arrive many
                // times; handleQRCodeText drops repeats while its login job is active.
                view.decodeContinuous { result -> onScanned(result.text) }
            }
        },
        modifier = modifier,
        update = { view ->
            if (isActive) view.resume() else view.pause()
        }
    )
}

/**
 * Decodes a still image on the caller's thread with up to three BitmapQrDecoder methods in order,
 * stopping at the first non-null text.
 */
fun decodeQrCodeFromBitmap(bitmap: Bitmap, vm: QrCodeScanViewModel) {
    Log.d("QRCodeScan", "开始处理二维码图片解码")
    
    Log.d("QRCodeUtils", "开始解码二维码，图片尺寸: ${bitmap.width}x${bitmap.height}")
    
    // If any decoder throws, the chain ends and the image counts as not found, so later decoders
    // are not tried after a throw.
    val qrCodeContent = try {
        // 依次尝试多种解码方式
        val systemResult = BitmapQrDecoder.decodePrimary(bitmap)
            ?: BitmapQrDecoder.decodeSecondary(bitmap)
            ?: BitmapQrDecoder.decodeTertiary(bitmap)

        systemResult
    } catch (e: Exception) {
        AppHolder.logError("QRCodeUtils", "解码出错: ${e.message}")
        null
    }

    // A success goes through the same view model entry point as a camera scan; a failure is logged
    // and shown as a toast.
    if (qrCodeContent != null) {
        Log.d("QRCodeScan", "二维码识别成功")
        vm.handleQRCodeText(qrCodeContent)
    } else {
        AppHolder.logWarn("QRCodeScan", "二维码识别失败")
        ToastUtil.showDefault("未识别到二维码")
    }
}
