@file:Suppress("UNCHECKED_CAST")

package video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose3.PageWrapper
import app.crypto.LoadState
import app.nav.openVideoDetail
import app.theme.uc
import app.ui6.VideoListItemsContent
import com.video.bean.Video

/**
 * A paged grid of videos, two a row: each card (the first commit's VideoListItemsContent) shows
 * the cover, title, publish time and play count and opens the video's detail page; the first page
 * loads when the list first shows as the current page, the next one when its last row is reached.
 */
@Composable
fun VideoList(
    modifier: Modifier = Modifier,
    pager: PageWrapper<Video>,
    spacing: Dp = 10.dp,
    isCurrentPage: Boolean = true,
    header: (@Composable () -> Unit)? = null,
) {
    LaunchedEffect(pager, isCurrentPage) {
        if (isCurrentPage && pager.needsReload && pager.refreshState !is LoadState.Loading) pager.firstLoad()
    }
    // The cards space their rows themselves: the first row by topSpacing (below the header), later ones by 10 dp.
    val card = VideoListItemsContent(true, if (header != null) spacing.value else 0f, pager.appendedItems, false) { video, context ->
        openVideoDetail(context, video.id)
    }
    LazyVerticalGrid(
        GridCells.Fixed(2), modifier.fillMaxSize(), pager.gridState, PaddingValues(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        if (header != null) item(span = { GridItemSpan(maxLineSpan) }) { header() }
        items(pager.appendedItems.size) { index ->
            card(index)
            if (index == pager.appendedItems.lastIndex && !pager.exhausted) {
                LaunchedEffect(index) { pager.loadNext() }
            }
        }
    }
}

private val videoListLambda: @Composable (Modifier, PageWrapper<Video>, Boolean) -> Unit = { modifier, pager, current ->
    VideoList(modifier, pager, isCurrentPage = current)
}

/** The compiled form the pager pages call; of its options only the page and its being current count here. */
fun VideoList(
    modifier: Modifier?, pager: PageWrapper<Video>, refreshEnabled: Boolean, isSearch: Boolean, header: Any?,
    verticalArrangement: Any?, itemContent: Any?, horizontalSpacing: Float, verticalSpacing: Float, loadMore: Boolean,
    footer: Any?, showEmpty: Boolean, isCurrentPage: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    uc<(Modifier, PageWrapper<Video>, Boolean, Composer, Int) -> Unit>(videoListLambda)(
        modifier ?: Modifier, pager, isCurrentPage, composer, 0
    )
}
