/*
 * Acts once per settled-page change: it records daily watch history for non-VIP videos and marks
 * repeat views of top or favorite videos. It keeps the last handled page in currentPageIndex, so a
 * second call for the same page does nothing. For a playable video, the store's watched list is
 * reset when the saved day differs from today. The video's id is then appended and saved with
 * today's date.
 */
package app.reel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.video.bean.Video
import java.util.LinkedHashSet

class VipCheckSettled(
    private val pagerState: PagerState,
    private val videos: List<Video>,
    private val videoStore: DailyVideoLimitManager,
    private val seenVideoIds: LinkedHashSet<Long>,
    private val lastLikedId: MutableState<Long>,
    private val lastSharedId: MutableState<Long>,
    private val currentPageIndex: MutableState<Int>
) {
    fun run() {
        val realPage = pagerState.settledPage
        // Only act when the settled page actually changes.
        if (currentPageIndex.value == realPage) return
        currentPageIndex.value = realPage

        // An index past the list end exits after currentPageIndex is updated, so that page is not
        // retried until another page settles.
        val item = videos.getOrNull(realPage) ?: return
        val videoId = item.id
        if (!item.isVip()) {
            videoStore.syncDay()
            if(videoStore.canPlayVideo(item)) {
                val currentDate = videoStore.todayDate()
                if (videoStore.loadLastDate() != currentDate) {
                    val newDate = videoStore.todayDate()
                    videoStore.saveWatchedIds("")
                    videoStore.saveLastDate(newDate)
                    videoStore.publishState()
                }
                // Watched ids round-trip through a comma-joined string. An id already present is
                // skipped, so a same-day rewatch causes no store write or publishState.
                val ids = videoStore.loadWatchedIds().toMutableSet()
                if (!ids.contains(item.videoId)) {
                    ids.add(item.videoId)
                    videoStore.saveWatchedIds(ids.joinToString(","))
                    videoStore.saveLastDate(currentDate)
                    videoStore.publishState()
                }
            }
        }
        // Check if this video has been seen before
        if (seenVideoIds.contains(videoId)) {
            if (lastLikedId.value != videoId && lastSharedId.value != videoId) {
                if(item.isTop())
                    lastLikedId.value = videoId
                else if(item.isFavorite())
                    lastSharedId.value = videoId
            }
        }
    }
}
