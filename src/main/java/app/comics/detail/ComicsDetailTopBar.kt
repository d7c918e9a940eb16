/*
 * Draws the comic detail top bar: a back icon, the comic title and a share group, over a
 * background whose opacity comes from the caller's alpha. The same alpha fades the title, so at 0
 * only the icon and share group show, and at 1 the bar is opaque with the title visible. Back runs
 * the given onBack, and the share group calls openShareInvite.
 */
package app.comics.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChannelScreen
import androidx.compose.ui.text.TextStyle
import app.nav.openShareInvite
import coil3.compose.rememberAsyncImagePainter
import com.video.business.discovery.norveVo.beans.ComicsDetail

object ComicsDetailTopBar {
    @Composable
    fun TopBar(comicsDetail: ComicsDetail, alpha: Float, onBack: () -> Unit) {
        val context = LocalContext.current
        val density = LocalDensity.current
        val background = ChannelScreen.getDefaultTheme()
        // copy replaces the theme colour's own alpha, so alpha 0.5 always gives the background
        // colour at half opacity.
        val bg = background.background.copy(alpha = alpha)

        // The background comes before statusBarsPadding, so the colour also fills the status bar
        // inset. The 36 dp height applies below that inset, making the bar the inset plus 36 dp
        // tall.
        Row(
            modifier = Modifier.background(bg).statusBarsPadding().fillMaxWidth().height(36.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Remembered per onBack instance, so clicks reach the callback passed in on the latest
            // composition.
            val onBackClick = remember(onBack) { { onBack() } }
            Image(
                rememberAsyncImagePainter(
                    com.video.R.drawable.ic_topbar_back_shadow,
                    contentScale = ContentScale.FillBounds
                ),
                "",
                Modifier.padding(start = 10.dp).size(24.dp).clickable(onClick = onBackClick),
                contentScale = ContentScale.FillBounds
            )
            // weight(1f) gives the title all the width left between the back icon and the share
            // group, which keeps the group at the end; long titles end in an ellipsis.
            Text(
                comicsDetail.title,
                modifier = Modifier.padding(start = 5.dp, end = 15.dp).weight(1f).alpha(alpha),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(ChannelScreen.getDefaultTheme().textPrimary, 14.sp)
            )

            val onShareClick = remember(context) { { openShareInvite(context, false) } }
            Row(
                modifier = Modifier.padding(end = 10.dp).clickable(onClick = onShareClick),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "分享赚钱",
                    style = TextStyle(
                        ChannelScreen.getDefaultTheme().textPrimary,
                        14.sp,
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.3f),
                            offset = with(density) { Offset(2.dp.toPx(), 2.dp.toPx()) },
                            blurRadius = 4f
                        )
                    )
                )

                Image(
                    painterResource(com.video.R.drawable.ic_comics_share),
                    "",
                    Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(ChannelScreen.getDefaultTheme().textPrimary)
                )
            }
        }
    }
}
