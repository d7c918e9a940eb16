/*
 * Draws a centered tab strip bound to a PagerState, with 4dp of vertical padding and two 13-size
 * weight-400 label styles that differ only in color.
 */
package app.community.userhome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.toTextSize
import app.compose.layout.PagerContent
import app.theme.ChannelScreen
import app.theme.FontStyles

@Composable
fun UserHomeTabRow(
    tabState: PagerState,
    items: List<String>
) {
    // normal uses the theme text color and is passed to PagerContent as unSelectedTab.
    val normal = FontStyles.fontWeight400(
        color = ChannelScreen.defaultTheme.textColor, fontSize = 13.toTextSize(),
    )
    // selected uses the theme tint and is passed as selectedTab, so a tab's weight and size never
    // change between the two states, only its color.
    val selected = FontStyles.fontWeight400(
        color = ChannelScreen.defaultTheme.tint,
        fontSize = 13.toTextSize(),
    )
    // Each label's position in items lines up with a page index of tabState.
    PagerContent(
        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp).fillMaxWidth(),
        alignment = Alignment.Center,
        pagerState = tabState,
        list = items, selectedTab = selected, unSelectedTab = normal,
    )
}
