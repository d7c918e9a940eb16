/*
 * Shows a paged list of videos as a two-column pull-to-refresh grid. The paging state, the refresh
 * switch and the refresh action are handed to RefreshLazyGrid, whose content callback receives the
 * current video list. That callback first reports the list to onVideosChanged and then emits the
 * cards through shortVideoItemContent.
 */
package shortvideo.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.RefreshLazyGrid
import app.paging.PagingState
import com.video.business.shortVideo.ShortViewListType
import com.video.bean.Video

@Composable
fun ShortVideoListView(
    modifier: Modifier = Modifier.padding(horizontal = 10.dp).fillMaxSize(),
    shortVideoPageWrapper: PagingState<Video>,
    enabled: Boolean,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    onRefresh: suspend () -> Unit = {},
    shortViewListType: () -> ShortViewListType?,
    itemSpacing: Float = 9f,
    topPadding: Float = 0f,
    showLoadingDataFinish: Boolean = true,
    onVideosChanged: (List<Video>) -> Unit = {},
    userScrollEnabled: Boolean = true,
    showTitle: Boolean = false
) {
    // Wrapping the callback keeps the content lambda calling the latest onVideosChanged passed in
    // by the caller, even if the grid holds on to a lambda built in an earlier composition.
    val currentOnVideosChanged by rememberUpdatedState(onVideosChanged)

    // GridCells.Fixed(2) is what lets the index < 2 rule in shortVideoItemContent pick out exactly
    // the first row; itemSpacing is converted from a plain Float to dp here, and enabled becomes
    // the grid's refreshEnabled.
    RefreshLazyGrid(
        modifier = modifier,
        pageWrapper = shortVideoPageWrapper,
        content = { videos: List<Video> ->
            currentOnVideosChanged(videos)
            shortVideoItemContent(videos, topPadding, shortViewListType, showTitle)
        },
        columns = GridCells.Fixed(2),
        spacing = itemSpacing.dp,
        refreshEnabled = enabled,
        onRefresh = onRefresh
    )
}
