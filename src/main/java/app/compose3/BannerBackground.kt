package app.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ChannelScreen

/** The entry page's banner behind its row of groups: a plain card-coloured panel (placeholder art). */
@Composable
fun BannerBackground(modifier: Modifier) {
    Box(modifier.background(ChannelScreen.defaultTheme.cardBackground))
}
