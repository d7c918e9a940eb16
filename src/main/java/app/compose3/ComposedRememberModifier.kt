package app.compose3

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.lazy.LazyListState

fun Modifier.scrollLogging(scrollState: LazyListState): Modifier = composed {
    // Built once per composed use site; keyed on scrollState so it is rebuilt when a different
    // scrollState is passed.
    val connection = remember(scrollState) {
        ScrollLoggingConnection(scrollState)
    }
    then(Modifier.nestedScroll(connection))
}
