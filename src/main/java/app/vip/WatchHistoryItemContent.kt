/*
 * Draws the watch-history entry at a list index as a clickable card, passing its cover, duration
 * text and title to watchHistoryItem.
 */
package app.vip

import com.video.bean.Video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class WatchHistoryItemContent(
    val watchHistories: List<Video>,
    val onWatchHistoryClick: (Video) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val history = watchHistories[index]
        // Keyed on the callback and the entry, so the same click lambda is reused across
        // recompositions until either changes.
        val onClickHistory = remember(onWatchHistoryClick, history) {
            { onWatchHistoryClick(history) }
        }
        watchHistoryItem(
            history.playInfo.cover,
            history.durationStr,
            history.title,
            onClickHistory
        )
    }
}
