package app.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll

fun Modifier.scrollConnection(state: LazyListState): Modifier = composed {
    // Remembered without a key, so a different state passed later keeps the first connection.
    val connection = remember { NestedScrollFocusConnection(state) }
    then(Modifier.nestedScroll(connection))
}
