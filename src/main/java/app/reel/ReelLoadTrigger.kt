/*
 * Decides whether to load more reels at either end of the list, based on the pager's current page,
 * and calls the optional callbacks. The isLoading flag blocks both requests.
 */
package app.reel

import androidx.compose.foundation.pager.PagerState
import app.video.state.AppLog
import com.video.bean.Video

class ReelLoadTrigger(
    private val pagerState: PagerState,
    private val videos: List<Video>,
    private val hasMore: Boolean,
    private val isLoading: Boolean,
    private val onLoadMore: (() -> Unit)?,
    private val onLoadPrevious: (() -> Unit)?,
) {
    fun run() {
        AppLog.logs.clear()
        val currentPage = pagerState.currentPage
        val totalItems = videos.size
        // Fires within the last three slots: with 20 items, pages 17 to 19 load more, but only
        // when hasMore is true.
        if (currentPage >= totalItems - 3 && hasMore && !isLoading) {
            onLoadMore?.let {
                println("VideoReelScreen: Triggering load more at page $currentPage, total items: $totalItems")
                it.invoke()
            }
        }
        // Pages 0 to 2 request earlier items with no hasMore check, so this fires whenever the
        // pager is near the start and not loading.
        if (currentPage <= 2 && !isLoading) {
            onLoadPrevious?.let {
                println("VideoReelScreen: Triggering load previous at page $currentPage, total items: $totalItems")
                it.invoke()
            }
        }
    }

}
