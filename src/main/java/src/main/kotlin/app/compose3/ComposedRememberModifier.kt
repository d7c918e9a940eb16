package app.compose3

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.lazy.LazyListState

fun Modifier.scrollLogging(scrollState: LazyListState): Modifier = composed {
    // Built once per composed use site; with no key it stays bound to the scrollState from the
    // first composition.
    val connection = remember {
        ScrollLoggingConnection(scrollState)
    }
    then(Modifier.nestedScroll(connection))
}
