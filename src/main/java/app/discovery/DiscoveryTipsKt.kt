/*
 * Builds the discovery screen as one vertically scrolling column. The column holds a header, a
 * grid filled by DiscoveryTipContent, and then three list tip entries separated by spacers.
 * TipItem is a separate fixed-size card row with a title and description on the left and an icon
 * on the right. It takes its border, background and text colors from the app theme.
 */
package app.discovery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.header.DiscoveryHeader
import app.layout.GridLayout
import app.settings.LocalData
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose3.AppShapes

@Composable
fun DiscoveryTips(modifier: Modifier) {
    // Read once here and handed to DiscoveryTipContent, which keys its remembered navigation
    // actions on it.
    val context = LocalContext.current
    // Padding comes after verticalScroll, so the 10 dp side insets belong to the scrolled content
    // rather than to the viewport.
    Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(horizontal = 10.dp)) {
        Spacer(Modifier.height(10.dp))
        DiscoveryHeader()
        GridLayout(Modifier.padding(vertical = 10.dp), 2, 9, 10.dp) {
            // A new DiscoveryTipContent is constructed on every recomposition and invoked at once.
            // Its click actions still stay stable because they are remembered inside it, keyed on
            // context.
            DiscoveryTipContent(context)()
        }
        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.firstListTip)
        Spacer(Modifier.height(10.dp))
        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.secondListTip)
        Spacer(Modifier.height(10.dp))
        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.thirdListTip)
        Spacer(Modifier.height(19.dp))
    }
}

@Composable
fun TipItem(modifier: Modifier, icon: Int, title: String, desc: String, iconSize: Float = 48F) {
    // The card is a fixed 355 by 89 dp whatever width the caller offers. SpaceEvenly spreads the
    // leftover width around the text column and the icon.
    Row(
        modifier = modifier
            .size(355.dp, 89.dp)
            .border(1.dp, appColors().divider, AppShapes.card)
            .background(appColors().cardBackground, AppShapes.card),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.padding(start = 20.dp)) {
            Text(title, Modifier, style = textStyle(Color.White, 17.sp))
            Spacer(Modifier.height(3.dp))
            // Overflow is Visible, so a long description is not cut short with an ellipsis and may
            // draw past its bounds.
            Text(
                desc,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Visible,
                style = textStyle(appColors().textSecondary, 11.sp)
            )
        }
        // fillMaxHeight with FillHeight scales the icon to the row's 89 dp height and lets its
        // width follow. iconSize is applied as end padding, so the default 48 leaves 48 dp between
        // the icon and the card's right edge.
        Image(
            painterResource(icon),
            "",
            Modifier.padding(end = iconSize.dp).wrapContentWidth().fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
    }
}
