/*
 * Draws the share entry of the short-video side column: a 30dp icon above a one-line label.
 * Tapping anywhere in the column calls shareApp with the caller's context. The composable holds no
 * state of its own.
 */
package app.shortvideo.sideitems

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.noRippleClickable as clickableNoEffect
import app.share.shareApp
import app.theme.appColors
import coil3.compose.rememberAsyncImagePainter
import com.video.R

@Composable
fun shareEarnButton(modifier: Modifier, context: Context) {
    // The parameter is shadowed so the Column gets the caller's modifier with the click handler
    // appended. Caller sizing and the tap area therefore sit on the same node, and the icon and
    // text add no handlers.
    val modifier = modifier.clickableNoEffect {
        shareApp(context)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified as tint leaves the drawable's own colours unchanged. With a null
        // contentDescription, accessibility services only get the text label.
        Icon(
            painter = rememberAsyncImagePainter(R.drawable.icon_shortvideo_share),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.Unspecified
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(4.dp))
        // maxLines = 1 keeps the label on one line whatever the column width; its colour is read
        // from appColors().primary.
        Text(
            text = "分享赚钱",
            maxLines = 1,
            style = TextStyle(
                color = appColors().primary,
                fontSize = 11.sp,
                fontWeight = FontWeight(340),
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
