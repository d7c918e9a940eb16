package app.ui

import androidx.compose.foundation.lazy.LazyListState

/** The list can't scroll back: it shows its first item from the top. */
fun LazyListState.isAtStart(): Boolean = !canScrollBackward

/** The list can't scroll on: its last item is in full view. */
fun LazyListState.isAtEnd(): Boolean = !canScrollForward
