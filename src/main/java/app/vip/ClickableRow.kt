package app.vip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ChannelScreen
import app.compose.ContentScaleType
import app.callbacks.DimenExt
import app.compose.fontWeight34012Sp
import app.compose3.clickableWithRipple
import androidx.compose.material3.Text as LabelText
import app.compose3.asyncImage

@Composable
fun ClickableRow(iconRes: Int, text: String, onclick: () -> Unit) {
    // The icon and label form a single tap target, centred horizontally over each other.
    Column(
        modifier = Modifier
            .clickableWithRipple(onClick = onclick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 30dp icon box keeps the labels of neighbouring items level, whatever size each
        // source image has.
        asyncImage(modifier = Modifier.size(30.dp), model = iconRes, contentScale = ContentScaleType.Inside)
        LabelText(
            text,
            modifier = Modifier.padding(top = 7.dp).wrapContentSize(),
            style = fontWeight34012Sp(
                color = ChannelScreen.defaultTheme.textPrimary,
                fontSize = DimenExt.sp(12)
            )
        )
    }
}
