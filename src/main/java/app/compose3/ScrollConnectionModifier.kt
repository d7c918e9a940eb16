package app.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll

fun Modifier.scrollConnection(state: LazyListState): Modifier = composed {
    // Remembered with the state as key, so a different state passed later gets its own connection.
    val connection = remember(state) { NestedScrollFocusConnection(state) }
    then(Modifier.nestedScroll(connection))
}
