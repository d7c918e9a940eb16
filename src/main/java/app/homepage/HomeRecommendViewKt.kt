/*
 * Draws a one-line announcement row: a speaker icon, the bulletin text and a close icon. Nothing
 * is drawn unless the config result is Success, the bulletin text is non-empty and
 * isShowingAnnounce is true. The close icon sets that shared flag to false, so the banner
 * disappears on the next recomposition. The text scrolls as a marquee only while hoverEnabled is
 * true.
 */
@file:JvmName("HomeRecommendViewKt")

package app.homepage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.callbacks.DimenExt
import app.crypto.Result
import androidx.compose.foundation.basicMarquee
import app.theme.ChannelScreen
import app.theme.FontStyles
import com.video.app.R
import com.video.bean.SystemConfigData

@Composable
fun PronounceBanner(
    modifier: Modifier,
    status: Result<SystemConfigData>,
    isShowingAnnounce: MutableState<Boolean>,
    hoverEnabled: Boolean
) {
    val context = LocalContext.current
    if (status !is Result.Success) return
    val text = status.data.bulletinBoard
    if (text.isEmpty() || !isShowingAnnounce.value) return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        asyncImage(
            Modifier.size(18.dp),
            R.drawable.ic_pronounce
        )

        val textMod = Modifier.padding(horizontal = 10.dp)
        // With hoverEnabled false, the text gets a plain modifier and stays cut to its single
        // line.
        val hoverMod = if (hoverEnabled) Modifier.basicMarquee() else Modifier
        // The announcement has no page of its own: a tap on it does nothing more.
        val openAnnounce = {}

        Text(
            text = text,
            modifier = textMod
                .weight(1f)
                .then(clickableWithRipple(hoverMod, false, openAnnounce)),
            maxLines = 1,
            style = FontStyles.fontWeight340(
                color = ChannelScreen.getDefaultTheme().textStyle,
                fontSize = DimenExt.sp(12)
            )
        )

        val closeBtn = Modifier.padding(end = 4.dp).size(16.dp)
        val closeClick = clickableWithRipple(
            closeBtn,
            false,
            remember(isShowingAnnounce) { { isShowingAnnounce.value = false } }
        )
        asyncImage(closeClick, R.drawable.ic_close_pronounce)
    }
}
