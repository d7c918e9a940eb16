package refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The content between a header above it and a footer under it (the reader's "first page" and
 * "last page" notes); onRefresh and onLoadMore are the caller's, the reader loads on its own.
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
    Column(modifier) {
        header(this)
        Box(Modifier.weight(1f)) { content() }
        footer(this)
    }
}
