package app.group

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.layout.EmptyState
import widget.Spacer

/**
 * Fills the list viewport so the empty placeholder spans the screen.
 */
val itemContent: @Composable LazyItemScope.() -> Unit = {
    EmptyState(Modifier.fillParentMaxSize())
}
val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer()
}
