package app.compose3

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import app.theme.ChannelScreen

/** Paints the theme's page background behind the content. */
fun Modifier.pageBackground(): Modifier = background(ChannelScreen.defaultTheme.pageBackground)
