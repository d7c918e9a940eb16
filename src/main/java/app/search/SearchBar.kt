package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import components.renderPageWithDefaults

/**
 * 展示 searchVm 中数据的列表
 */
@Composable
fun SearchBar(searchVm: SearchViewModel, enabled: Boolean, content: ComposableLambda)
{
    val context = LocalContext.current
    val modifier = Modifier.padding(horizontal = 10.dp).fillMaxSize()
    // Remembered per context, so the handler survives recomposition and is rebuilt only when the
    // context changes.
    val onItemClick = remember(context) { SearchItemClickHandler(context, 0) }
    // Items of recordList are laid out top-down with 7dp spacing, and each is drawn by content.
    renderPageWithDefaults(
        modifier,
        searchVm.recordList,
        onItemClick,
        spacing = 7.dp,
        reverseLayout = false,
        verticalArrangement = Arrangement.Top,
        itemContent = content,
        enabled = enabled
    )
}
