/*
 * Draws a scrollable promotional panel over a cropped background image. The panel holds two
 * fixed-size illustrations stacked vertically and a button that calls openVipPage with the current
 * Android context. The caller's modifier sets the panel's size and position, and the background is
 * painted through that modifier so it fills whatever area the caller gives.
 */
package app.discovery.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.SimpleBgTabSwitcher
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.vip.openVipPage
import app.R

@Composable
fun VipTip(modifier: Modifier) {
    // The context is read here, in composable scope, because the onClick lambda is not a
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // paint draws the background behind the content. Crop with TopCenter fills the whole box and
    // keeps the image's top edge and horizontal center, trimming any overflow from the sides or
    // the bottom.
    Box(
        modifier = modifier.paint(
            painter = painterResource(R.drawable.bg_block_balcknet_tip),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        ), contentAlignment = Alignment.TopStart
    ) {
        // The content is a fixed 596 dp tall: 38 + 12 + 23 dp of top padding plus 181 + 301 + 41
        // dp of heights. verticalScroll lets it scroll when the caller's box is shorter than that.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // FillBounds stretches each drawable to exactly its given dp size, ignoring the
            // drawable's own aspect ratio.
            Image(
                painterResource(R.drawable.ic_block_blacknet_tip0),
                "",
                modifier = Modifier.padding(top = 38.dp)
                    .size(300.dp, 181.dp),
                contentScale = ContentScale.FillBounds,
            )
            Image(
                painterResource(R.drawable.ic_block_blacknet_tip),
                "",
                modifier = Modifier.padding(top = 12.dp).size(297.dp, 301.dp),
                contentScale = ContentScale.FillBounds,
            )
            // The button is always enabled, and a tap does nothing but open the VIP page with the
            // context captured above.
            SimpleBgTabSwitcher(Modifier.padding(top = 23.dp).size(220.dp, 41.dp),
                "立即开通",
                startColor = Color(0xFFE54646),
                enabled = true,
                endColor = Color(0xFFFF1212),
                textStyle = FontStyles.textStyle(
                    ChannelScreen.colors().buttonText,
                    14.sp
                ),
                onClick = {
                    openVipPage(context)
                })
        }
    }
}
