package app.compose.insets

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a tab's content below the status bar (the bottom bar is the main screen's). */
fun Modifier.screenPadding(): Modifier = statusBarsPadding()
