/*
 * Shows a purchase prompt only while visible is true: it pauses the player, then draws a dialog
 * with an offer line and a button that closes the sheet before opening the membership page through
 * the composition's context.
 */
package playback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.AppButton
import app.compose3.ModalDialog
import app.theme.FontStyles.buttonTextStyle
import app.video.state.VideoPlayerState
import app.vip.openVipPage

/**
 * The player's purchase click: while visible, a sheet that pauses the video and offers the
 * membership page; closing it calls onDismiss.
 */
@Composable
fun PurchaseSheet(videoState: VideoPlayerState, visible: Boolean, onDismiss: () -> Unit) {
    // Returning early leaves nothing in composition, so the dialog goes away as soon as the caller
    // passes visible as false.
    if (!visible) return
    val context = LocalContext.current
    // This runs in the composition body, so it is called again on each recomposition while the
    // sheet stays visible.
    videoState.pausePlayback()
    ModalDialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.width(280.dp).background(Color(0xFF222222), RoundedCornerShape(10.dp)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("\u5f00\u901a\u4f1a\u5458\u7545\u4eab\u5b8c\u6574\u7248", color = Color.White, fontSize = 14.sp)
            // The click dismisses first, so the caller can clear its visible flag before the
            // membership page starts from the captured context.
            AppButton(Modifier.size(140.dp, 34.dp), "\u5f00\u901a\u4f1a\u5458", RoundedCornerShape(17.dp), Color(0xFFFF4D6A),
                textStyle = buttonTextStyle(Color.White, 13.sp), onClick = { onDismiss(); openVipPage(context) })
        }
    }
}
