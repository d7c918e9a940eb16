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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.compose3.SpacingTokens
import app.compose3.noRippleClickable
import upload.UploadManager

@Composable
fun PublishProgressOverlay() {
    // Same condition as the permission prompt in PostPermissionPrompt, so the progress bar is
    // hidden whenever that prompt would show.
    val progressVisible by remember(UploadManager.isEnabled, UploadManager.isVisible()) {
        derivedStateOf { UploadManager.isEnabled && UploadManager.isVisible() }
    }
    // Nothing is drawn when the prompt condition holds or no upload is running.
    if (progressVisible || !UploadManager.isUploading) return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 33.dp)
            .height(34.dp)
            .background(appColors().overlayBackground.copy(alpha = 0.7f), SpacingTokens.progressBarShape)
    ) {
        // Progress is concatenated as-is, so 42 reads "帖子发布中...42%".
        Text(
            text = "帖子发布中..." + UploadManager.progress + "%",
            modifier = Modifier.align(Alignment.Center),
            color = appColors().textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight(340)
        )
        // Pinned 20dp in from the right edge. Tapping only calls UploadManager.hide(); the upload
        // itself is not touched here.
        Text(
            text = "收起",
            modifier = Modifier
                .padding(end = 20.dp)
                .align(Alignment.CenterEnd)
                .noRippleClickable { UploadManager.hide() },
            color = appColors().textAccent,
            fontSize = 12.sp,
            fontWeight = FontWeight(340)
        )
    }
}
