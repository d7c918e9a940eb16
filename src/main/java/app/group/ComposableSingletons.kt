/*
 * Holds two lazy-list item bodies shared by the group screen: one fills the list viewport with an
 * empty-state view, the other adds a vertical gap.
 */
package app.group

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.layout.EmptyState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * fillParentMaxSize sizes the empty state to the whole list viewport, not just its own content.
 */
val itemContent: @Composable LazyItemScope.() -> Unit = {
    EmptyState(Modifier.fillParentMaxSize())
}
val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}
