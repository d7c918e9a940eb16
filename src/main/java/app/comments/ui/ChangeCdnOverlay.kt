/*
 * Shows a modal line picker for one video. It lists the CDN options around a local selection,
 * which starts at the current CDN host, and commits that selection as the video CDN only when the
 * confirm button is pressed.
 */
package app.comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.AppButton
import app.compose.layout.CdnOptionList
import app.compose3.ModalDialog
import app.theme.FontStyles.buttonTextStyle
import app.theme.FontStyles.textStyle
import app.theme.appColors
import com.video.bean.Channel

/**
 * The video page's line picker: the measured video domains (CdnOptionList) with the current one
 * marked; confirming makes the picked domain the video CDN, which the player follows.
 */
@Composable
fun ChangeCdnOverlay(videoId: Long, onDismiss: () -> Unit) {
    // The selection starts at the host in use and is reset when videoId changes. Option taps only
    // edit this local state until confirm.
    val selectedCdn = remember(videoId) { mutableStateOf(Channel.getCdnHost()) }
    ModalDialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.width(289.dp).background(appColors().background, RoundedCornerShape(10.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\u5207\u6362\u7ebf\u8def", style = textStyle(appColors().title, 15.sp))
            // CdnOptionList is handed the selection state and returns a composable that is invoked
            // with this FlowRow's scope, so the options lay out as a wrapping row 10dp apart.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) { CdnOptionList(selectedCdn)(this) }
            // Only this button commits. Closing the dialog any other way calls onDismiss alone,
            // and the CDN stays as it was.
            AppButton(
                Modifier.width(120.dp),
                "\u786e\u5b9a",
                RoundedCornerShape(20.dp),
                textStyle = buttonTextStyle(appColors().title, 14.sp),
                onClick = {
                    Channel.instance.setVideoCdn(selectedCdn.value)
                    onDismiss()
                }
            )
        }
    }
}
