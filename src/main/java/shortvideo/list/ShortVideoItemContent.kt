/*
 * Adds one ShortVideoItem per video to a lazy grid, passing through the list type and showTitle
 * flag and choosing each item's top padding from its position.
 */
package shortvideo.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.business.shortVideo.ShortViewListType
import com.video.bean.Video

fun LazyGridScope.shortVideoItemContent(
    videos: List<Video>,
    topPadding: Float,
    shortViewListType: () -> ShortViewListType?,
    showTitle: Boolean
) {
    // With topPadding 56, items 0 and 1 get 56dp above them and item 2 onward gets 10dp; the index
    // < 2 test lines up with the two fixed columns set in ShortVideoListView.
    itemsIndexed(videos) { index, video ->
        // Only the first row of the two-column grid uses the list's top padding.
        ShortVideoItem(
            modifier = Modifier.padding(top = if (index < 2) topPadding.dp else 10.dp),
            bean = video,
            shortViewListType = shortViewListType,
            showTitle = showTitle
        )
    }
}
