/*
 * Defines a composable that can show two dialogs, each gated by its own condition. One is the post
 * type picker, driven by a local flag. The other is a membership prompt about community posting
 * permission, driven by UploadManager readings.
 */
package app.tagpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vip.dialog.CheckSuccessConfig
import dialog.ConfirmDialog
import app.theme.appColors
import app.compose3.LifecycleHost as LifecycleEventHost
import app.compose3.SpacingTokens
import app.compose3.noRippleClickable
import upload.UploadManager

@Composable
fun PostPermissionPrompt() {
    LifecycleEventHost(onResume = {})
    // This flag is remembered across recompositions and starts false. The dialog's onDismiss
    // resets it to false, which removes PublishTypeDialog from the composition.
    val show = remember { mutableStateOf(false) }
    val context = LocalContext.current
    if (show.value) {
        PublishTypeDialog(
            showDialog = show,
            onDismiss = { show.value = false },
            publishVideo = {},
            publishImageText = {}
        )
    }
    // remember is keyed on both UploadManager readings taken during this composition. When either
    // reading changes, a fresh derivedStateOf is built. For example, isEnabled=true with
    // isVisible()=false yields false and no prompt.
    val errorToastVisible by remember(UploadManager.isEnabled, UploadManager.isVisible()) {
        derivedStateOf { UploadManager.isEnabled && UploadManager.isVisible() }
    }
    if (errorToastVisible) {
        // The prompt is composed only while both readings are true, and its callbacks here do
        // nothing.
        ConfirmDialog(
            request = CheckSuccessConfig(
                onDismiss = { },
                title = "社区发帖权限",
                content = "开通会员才能享受",
                onCancel = { }
            )
        ) {}
    }
}
