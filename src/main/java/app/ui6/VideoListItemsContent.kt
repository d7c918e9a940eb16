/*
 * Builds the item-content lambda for a lazy grid: for each index, it shows the video at that index
 * as a VideoListItem with a fixed cover ratio, passing showStats as the selected flag and onJump
 * as the click handler.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.bean.Video

// Grid item content: the first row (indices 0 and 1) uses topSpacing, later rows 10dp.
fun VideoListItemsContent(
    isGrid: Boolean,
    topSpacing: Float,
    videos: List<Video>,
    showStats: Boolean,
    onJump: (Video, Context) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { i ->
    if (isGrid) {
        // The index reads videos directly, so the grid must not ask for more items than the list
        // holds; index 2 gets 10dp of top padding whatever topSpacing is.
        VideoListItem(
            modifier = Modifier.padding(top = (if (i >= 2) 10f else topSpacing).dp).fillMaxWidth(),
            video = videos[i],
            selected = showStats,
            ratio = 1.5491072f,
            jumpVideoItem = onJump
        )
    } else {
        VideoListItem(
            modifier = Modifier.padding(top = (if (i >= 2) 10f else topSpacing).dp).fillMaxWidth(),
            video = videos[i],
            selected = showStats,
            ratio = 1.5491072f,
            jumpVideoItem = onJump
        )
    }
}
