/*
 * A side-bar "clear screen" item made of an icon over a fixed caption. The icon swaps between two
 * drawables as ShortVideoViewModel.isLoadingState flips, and the column's click handler is empty,
 * so tapping it triggers nothing here.
 */
package app.shortvideo.sideitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableIf as clickableProtect
import app.theme.appColors
import app.theme.FontStyles.textStyle
import coil3.compose.rememberAsyncImagePainter
import com.video.business.shortVideo.ShortVideoViewModel
import ee4b9.e2b006e3.e3dd60.R

@Composable
fun ClearScreenButton() {
    Column(Modifier.clickableProtect {}, horizontalAlignment = Alignment.CenterHorizontally) {
        // Read by delegate, so this column recomposes when the flag changes; true picks the
        // clear-screen drawable, false the normal screen one.
        val playState by ShortVideoViewModel.isLoadingState
        val logoRes = if (playState) R.drawable.icon_shortvideo_screen_clear else R.drawable.icon_shortvideo_screen
        // Coil loads the drawable resource id, and the painter is remembered per resource, so a
        // flip builds a new painter.
        val painter = rememberAsyncImagePainter(logoRes)
        // Color.Unspecified turns off the icon's default tint so the drawable keeps its own
        // colours.
        Icon(painter, null, Modifier.width(30.dp).wrapContentHeight(), tint = Color.Unspecified)
        Spacer(Modifier.height(4.dp))
        // The caption is a literal string rather than a string resource, so it does not change
        // with the device language.
        Text(
            "清屏",
            Modifier.wrapContentSize(),
            style = textStyle(color = appColors().white, fontSize = 11.sp, letterSpacing = 0.2.sp, textAlign = TextAlign.Center)
        )
    }
}
