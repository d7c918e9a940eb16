package app.compose.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ChannelScreen

/** A hairline in the theme's divider colour, across (horizontal) or down (vertical). */
@Composable
fun AppDivider(horizontal: Boolean = true) {
    if (horizontal) {
        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, ChannelScreen.colors().divider)
    } else {
        VerticalDivider(Modifier.fillMaxHeight(), 0.5.dp, ChannelScreen.colors().divider)
    }
}

/** The end of a list: a little room below its last row. */
@Composable
fun ListFooter(modifier: Modifier = Modifier.fillMaxWidth().height(30.dp)) {
    Spacer(modifier)
}
