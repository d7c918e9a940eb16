package app.compose.modifier

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Keeps a page's own top bar below the status bar. */
@Composable
fun Modifier.windowPadding(): Modifier = windowInsetsPadding(WindowInsets.statusBars)
