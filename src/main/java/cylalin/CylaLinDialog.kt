/*
 * Draws an account-voucher card and saves a picture of it to the gallery. The card lists the
 * user's permanent URLs, the QR code from CylaLinVm's state with a logo on top, the avatar and
 * uid, a tip with tappable links, and a save button. The whole card sits inside Capturable, so the
 * save button captures it as a bitmap and hands it to saveVoucherToGallery, which writes it
 * through VoucherSaver in the view model's coroutine scope. On Android Q and later the capture
 * runs at once; below Q the storage permission is requested first, and capture and dismissal
 * happen only if it is granted. onTipAnnotationClick turns taps on the tip's links into navigation
 * by annotation tag.
 */
package cylalin

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.CommonButton
import capture.Capturable
import capture.CaptureController
import capture.rememberCaptureController
import com.video.app.R
import app.theme.AppTheme as LiveTheme
import app.settings.LocalUserInfo as UserManager
import app.compose3.AppShapes.dialog as DialogShape
import app.compose3.AppShapes.avatar as LogoShape
import app.compose3.AppShapes.medium as QrCodeShape
import app.compose.layout.RemoteImage
import app.nav.openAccountRecovery
import androidx.compose.ui.graphics.Brush
import android.content.Context
import com.video.activities.QRCodeScanActivity
import app.nav.navActivity

/**
 * 账号凭证弹窗外壳：内容区域可被截图，保存按钮触发权限申请与截图
 */
@Composable
fun CylaLinDialog(onDismiss: () -> Unit) {
    // The context is read here during composition so that the onCaptured callback, which runs
    // outside composition, can use it for the toast and the save.
    val context = LocalContext.current
    // Remembering the controller keeps one instance across recompositions, so the permission
    // callback, the save button and Capturable all drive the same capture.
    val captureController = rememberCaptureController()
    CylaLinVm.qrcodeFlow.collectAsState()
    // Only a grant leads to capture and dismissal; if the user denies, nothing happens and the
    // dialog stays open.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            captureController.capture()
            onDismiss()
        }
    }
    // Everything CylaLinContent draws, including the save button and the tip text, is part
    // of the captured bitmap. onCaptured passes the bitmap and the error through unchanged.
    Capturable(
        controller = captureController,
        modifier = Modifier
            .padding(horizontal = 39.dp)
            .fillMaxWidth()
            .background(LiveTheme.colors.dialogBackground, DialogShape),
        onCaptured = { bitmap, error ->
            saveVoucherToGallery(context, bitmap, error)
        }
    ) {
        CylaLinContent(
            captureController = captureController,
            onClickSave = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // No permission is requested on Q and later; capture is requested and the
                    // dialog is dismissed in the same click.
                    captureController.capture()
                    onDismiss()
                } else {
                    // Below Q, writing to shared storage needs this runtime permission; the
                    // launcher's callback above then performs the capture and dismissal.
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        )
    }
}

@Composable
fun CylaLinContent(captureController: CaptureController, onClickSave: () -> Unit) {
    // Collecting the flow as state recomposes the card when the view model emits, for example when
    // qrCodeBitmap changes from null to a bitmap.
    val uiState = CylaLinVm.qrcodeFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ── 标题 ──────────────────────────────────────────────────────────
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(51.dp)
                .background(headerBrush, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "我的账号凭证",
                style = TextStyle(color = LiveTheme.colors.primary, fontSize = 18.sp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // ── 永久网址 ──────────────────────────────────────────────────────
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each configured link gets one row, numbered from 1, so index 0 is labelled "永久网址 1".
            // An empty list draws no rows, and the surrounding spacers remain.
            UserManager.user.landingLinkConfigList.forEachIndexed { index, url ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "永久网址 ${index + 1}",
                        style = TextStyle(color = LiveTheme.colors.textPrimary, fontSize = 12.sp)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = url,
                        style = TextStyle(color = LiveTheme.colors.textSecondary, fontSize = 12.sp)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))

        // ── 二维码 ────────────────────────────────────────────────────────
        Box(
            modifier = Modifier
                .size(130.dp)
                .clip(QrCodeShape)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            val qrCodeBitmap = uiState.value.qrCodeBitmap
            // Box stacks its children in order, so the logo declared after the image is drawn
            // centred on top of the QR code. While the bitmap is null, only the white background
            // and the logo show.
            if (qrCodeBitmap != null) {
                Image(
                    bitmap = qrCodeBitmap.asImageBitmap(),
                    contentDescription = "账号凭证二维码",
                    modifier = Modifier.fillMaxSize()
                )
            }

            // ── Logo ──────────────────────────────────────────────────────
            RemoteImage(
                modifier = Modifier
                    .size(27.dp)
                    .clip(LogoShape),
                model = R.drawable.ic_qrcode_logo
            )
        }
        Spacer(modifier = Modifier.height(10.dp))

        // ── 账号ID ─────────────────────────────────────────────────────────
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The modifiers run in order: clip, then a 1dp ring, then 1dp of padding. The padding
            // insets the avatar so it sits inside the ring rather than under it.
            RemoteImage(
                modifier = Modifier
                    .size(23.dp)
                    .clip(CircleShape)
                    .border(1.dp, LiveTheme.colors.primary, CircleShape)
                    .padding(1.dp),
                model = UserManager.user.avatarUrl,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "抖阴ID: " + UserManager.user.uid,
                style = TextStyle(color = LiveTheme.colors.textPrimary, fontSize = 15.sp)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // ── 提示文本 ─────────────────────────────────────────────────────────
        val tip = buildAnnotatedString {
            append("如果账号丢失,请到")
            // Each pushStringAnnotation is closed by the pop after its coloured run, so a tag
            // covers only the highlighted link text. Taps on the plain text find no annotation.
            pushStringAnnotation(tag = "ACCOUNT_RECOVERY", annotation = "account_recovery_click")
            withStyle(SpanStyle(color = LiveTheme.colors.primary)) {
                append("我的-账号找回")
            }
            pop()
            append("\n通过")
            pushStringAnnotation(tag = "UPLOAD_QRCODE", annotation = "upload_qrcode_click")
            withStyle(SpanStyle(color = LiveTheme.colors.primary)) {
                append("上传凭证")
            }
            pop()
            append("或者")
            // This link reuses the "UPLOAD_QRCODE" tag, so both "上传凭证" and "扫描凭证" open the same
            // scan page.
            pushStringAnnotation(tag = "UPLOAD_QRCODE", annotation = "upload_qrcode_click")
            withStyle(SpanStyle(color = LiveTheme.colors.primary)) {
                append("扫描凭证")
            }
            pop()
            append("找回")
        }
        val context = LocalContext.current
        // The click handler looks up annotations at the tapped character offset and takes the
        // first match. When none is found, as on plain text, the tap does nothing.
        ClickableText(
            text = tip,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = LiveTheme.colors.textPrimary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            ),
            onClick = { offset ->
                tip.getStringAnnotations(start = offset, end = offset).firstOrNull()?.let { annotation ->
                    onTipAnnotationClick(context, annotation.tag)
                }
            }
        )
        Spacer(modifier = Modifier.height(LiveTheme.sectionSpacing))

        // The button is always enabled; which save path runs, direct capture or permission request
        // first, is decided by onClickSave in CylaLinDialog.
        CommonButton(
            modifier = Modifier.size(221.dp, 39.dp),
            text = "保存账号凭证到手机",
            backgroundColor = LiveTheme.colors.buttonColor,
            enabled = true,
            onClick = { onClickSave() }
        )
        Spacer(modifier = Modifier.height(LiveTheme.bottomSpacing))
    }
}

/** The title bar's gradient. */
private val headerBrush = Brush.horizontalGradient(listOf(Color(0xFFFFE3C2), Color(0xFFFFF4E6)))

/** The tip's links: the recovery menu, or the scan page that reads an uploaded or scanned voucher. */
fun onTipAnnotationClick(context: Context, tag: String) {
    // Tags that match neither branch fall through the when, so they cause no navigation.
    when (tag) {
        "ACCOUNT_RECOVERY" -> openAccountRecovery(context)
        "UPLOAD_QRCODE" -> context.navActivity(QRCodeScanActivity::class.java)
    }
}

/** Saves the captured voucher to the gallery; a failed capture shows why instead. */
fun saveVoucherToGallery(context: Context, bitmap: androidx.compose.ui.graphics.ImageBitmap?, error: Throwable?) {
    // A null bitmap ends the save with a toast. If the error is also null, string concatenation
    // makes the message read "截图失败: null".
    if (bitmap == null) return app.crypto.ToastUtil.showDefault("截图失败: " + error?.message)
    // The save runs in the view model's scope, not in the composition. It is therefore not tied to
    // the dialog, which onClickSave dismisses right after requesting the capture.
    CylaLinVm.viewModelScope.launch {
        VoucherSaver(context, bitmap.asAndroidBitmap()).save()
        // Once saved, the prompt (shown while CylaLinVm.isLoading, its dismiss a no-op) is cleared,
        // as app/compose3/ResetLambda's kind 2 (out of the build) clears it.
        if (app.settings.LocalData.isSaveCylaLin) CylaLinVm.isLoading.value = false
    }
}
