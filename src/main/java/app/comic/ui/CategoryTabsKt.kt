/*
 * Draws a horizontal row of category labels, followed by a right-aligned more link with an arrow
 * icon. Each label is tappable and reports its list index through onCategorySelected. Nothing here
 * stores the selection, so the caller must pass the new selectedIndex back for the highlight to
 * move.
 */
package app.comic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import app.compose3.clickableWithRipple
import app.theme.ChannelScreen
import app.theme.FontStyles.fontWeight400
import unnamed.StyledText as TextView
import ee4b9.e2b006e3.e3dd60.R
import androidx.compose.foundation.layout.Arrangement

@Composable
fun CategoryTabs(list: List<String>, selectedIndex: Int, onCategorySelected: (index: Int) -> Unit, onMoreClick: () -> Unit) {
    Row(modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 13.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
            val theme = ChannelScreen.getDefaultTheme()
            // The label whose index equals selectedIndex uses the theme's primary text color and
            // all others use the secondary color. An out-of-range selectedIndex, such as 5 for a
            // three-item list, highlights none.
            list.forEachIndexed { index, value ->
                TextView(
                    text = value, style = fontWeight400(color = if (selectedIndex == index) theme.textPrimary else theme.textSecondary, fontSize = 15.sp),
                    modifier = Modifier.clickableWithRipple(onClick = { onCategorySelected(index) }))
            }
        }
        // The weighted spacer takes all leftover width, which pushes the more link to the far end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        Row(modifier = Modifier.clickableWithRipple(onClick = onMoreClick), verticalAlignment = Alignment.CenterVertically) {
            TextView(text = "更多", style = fontWeight400(color = ChannelScreen.getDefaultTheme().textPrimary, fontSize = 11.sp))
            Image(painter = painterResource(id = R.drawable.ic_post_detail_arrow_right), contentDescription = null, modifier = Modifier.padding(start = 1.dp))
        }
    }
}
