/*
 * Wires the picture-in-picture button and the prompt shown when picture-in-picture is not
 * permitted. PipButton hands the button an ApiHelpers value, which serves as its () -> Unit click
 * callback. PipPermissionDialog composes PipPermissionDialogBody in a ModalDialog only while
 * showDialog is true, using a TransitionStyle with enabled = false, no header and CENTER
 * alignment. isPipAllowed reports whether the device has the feature and app ops permit it for
 * this app.
 */
package pip

import app.callbacks.ApiHelpers
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import app.theme.AppTheme
import app.theme.FontStyles
import app.common.BaseDialogContent
import app.common.dialogShape
import app.compose3.DialogAlignment
import app.compose3.TransitionStyle
import app.compose3.ModalDialog
import video.VideoState
import app.compose.layout.AppButton

/**
 * remember keys on all three inputs, so a new ApiHelpers is built only when the context,
 * VideoState or onRequestShowDialog changes, keeping the click callback stable across
 * recompositions.
 */
@Composable
fun PipButton(videoState: VideoState, onRequestShowDialog: () -> Unit) {
    val context = LocalContext.current
    PipComposableHolder.pipButtonContent(
        remember(context, videoState, onRequestShowDialog) {
            ApiHelpers(context, videoState, onRequestShowDialog)
        }
    )
}

@Composable
fun PipPermissionDialog(
    videoState: VideoState,
    showDialog: Boolean,
    onDismiss: () -> Unit
) {
    // With showDialog false nothing is composed, so the caller hides the dialog by clearing the
    // flag in onDismiss.
    if (showDialog) ModalDialog(
        style = TransitionStyle(enabled = false, showHeader = false, shape = DialogAlignment.CENTER),
        onDismissRequest = onDismiss,
        content = {
            PipPermissionDialogBody(
                videoState = videoState,
                onDismiss = onDismiss
            )
        }
    )
}

@Composable
fun PipPermissionDialogBody(
    videoState: VideoState,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    BaseDialogContent(
        dialogShape, cancelable = false, onDismissRequest = onDismiss,
        content = {
            Image(
                painter = painterResource(R.drawable.ic_pip_dialog_tip),
                contentDescription = "image description",
                modifier = Modifier
                    .padding(top = AppTheme.dialogImageTopPadding)
                    .size(80.dp)
                    .wrapContentSize(),
                contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.height(AppTheme.dialogImageSpacing))
            Text(
                "检测到您没有开启“画中画”权限，\n将不能使用app内小窗播放功能，\n是否开启？",
                textAlign = TextAlign.Center,
                style = FontStyles.fontWeight400(AppTheme.colors.textPrimary, 14.sp)
            )
            Spacer(Modifier.height(AppTheme.dialogTextSpacing))
            Row(Modifier.padding(bottom = AppTheme.dialogButtonBottomPadding)) {
                // Declining just calls onDismiss; both buttons are 109×39 dp with an 11 dp gap
                // between them.
                AppButton(
                    modifier = Modifier.size(109.dp, 39.dp),
                    text = "稍后再说",
                    backgroundColor = AppTheme.colors.secondaryButton,
                    textStyle = FontStyles.textStyle(AppTheme.colors.textPrimary, 15.sp),
                    onClick = { onDismiss() }
                )
                Spacer(Modifier.width(11.dp))
                // The EnablePipAction handler is remembered per context and onDismiss, so
                // recomposition does not rebuild it; it receives onDismiss and the literal 0.
                AppButton(
                    modifier = Modifier.size(109.dp, 39.dp),
                    text = "去开启",
                    textStyle = FontStyles.textStyle(AppTheme.colors.textPrimary, 15.sp),
                    onClick = remember(context, onDismiss) { EnablePipAction(context, onDismiss, 0) }
                )
            }
        }
    )
}

/**
 * Checks this app's own uid and package name through checkOpNoThrow, which returns a mode instead
 * of throwing.
 */
fun Context.isPipAllowed(): Boolean {
    val pm = packageManager
    // Returns false at once on devices without the picture-in-picture feature, before app ops are
    // consulted.
    if (!pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
    val ops = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mode = ops.checkOpNoThrow(
        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
        Process.myUid(),
        packageName
    )
    // MODE_DEFAULT counts as allowed along with MODE_ALLOWED; any other mode, such as MODE_IGNORED
    // or MODE_ERRORED, yields false.
    return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
}
