package refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * The content with a header above it and a footer under it (the reader's "first page" and
 * "last page" notes), each shown once a scroll runs past the content's edge on its side, until
 * the content scrolls back; onRefresh and onLoadMore are the caller's, the reader loads on its own.
 */
@Composable
fun RefreshLoadLayout(
    modifier: Modifier,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    content: @Composable () -> Unit,
    header: @Composable (ColumnScope) -> Unit,
    footer: @Composable (ColumnScope) -> Unit,
) {
    // -1: the top was passed, 1: the end was passed, 0: neither.
    var edge by remember { mutableIntStateOf(0) }
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (available.y < 0) edge = 1 else if (available.y > 0) edge = -1
                else if (consumed.y * edge > 0) edge = 0
                return Offset.Zero
            }
        }
    }
    Column(modifier.nestedScroll(connection)) {
        if (edge == -1) header(this)
        Box(Modifier.weight(1f)) { content() }
        if (edge == 1) footer(this)
    }
}
