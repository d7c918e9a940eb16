package ui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose3.PageLayout
import app.paging.PagingState

/** The paged list that loads its pages itself, with its loading, retry and end rows (app/withdraw/ListContentLambda's name for it). */
@Composable
fun <T> ComposeAnyListWithAutoLoadSource(modifier: Modifier, source: PagingState<T>, itemContent: LazyGridScope.(List<T>) -> Unit, columns: GridCells) =
    PageLayout.renderPageWithDefaults(modifier = modifier, pageWrapper = source, doItems = itemContent, state = columns)
