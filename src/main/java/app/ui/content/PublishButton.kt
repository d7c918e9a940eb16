/*
 * Draws the small round publish action for the top bar. A click passes the Android context and the
 * onPublish callback to the view model's publish, which decides whether onPublish is called.
 */
package app.ui.content

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.SimpleBgTabSwitcher
import app.theme.ChannelScreen
import app.theme.FontStyles
import publish.PublishPostVm

@Composable
fun PublishButton(
    viewModel: PublishPostVm,
    context: Context,
    onPublish: () -> Unit,
) {
    // The fixed 48 by 27 dp size and 10 dp end padding fit the top bar's action slot; enabled is
    // hard-coded true, so this button never blocks taps itself.
    SimpleBgTabSwitcher(
        modifier = Modifier
            .padding(end = 10.dp)
            .size(48.dp, 27.dp),
        text = "发布",
        shape = CircleShape,
        enabled = true,
        textStyle = FontStyles.fontWeight340(
            ChannelScreen.getDefaultTheme().typography,
            14.sp,
        ),
        onClick = { viewModel.publish(context, onPublish) },
    )
}
