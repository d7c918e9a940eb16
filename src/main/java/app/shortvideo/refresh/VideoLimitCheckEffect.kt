/*
 * Checks the video on the pager's current page against the daily viewing limit. If that video is
 * limited, the function logs it and sets the floating control view model's pressed flag.
 */
package app.shortvideo.refresh

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.functions.AppHolder
import app.reel.DailyVideoLimitManager
import com.video.bean.Video
import shortvideo.ui.HorizontalState
import shortvideo.ui.ShortVideoFloatingControlViewModel

/**
 * 视频每日限观检查：
 * 仅在 limitState.isPageSettledCheap == true 时拿当前页视频判断，是否已被每日限制。
 * 已限制则将 dialogState.pressed 置为 true。
 */
fun VideoLimitCheckEffect(
    limitState: HorizontalState,
    videos: SnapshotStateList<Video>,
    pagerState: PagerState,
    limitChecker: DailyVideoLimitManager,
    dialogState: ShortVideoFloatingControlViewModel
) {
    if (limitState.isPageSettledCheap) {
        // getOrNull gives null when currentPage is past the end of the list, and then the check is
        // skipped.
        val video = videos.getOrNull(pagerState.currentPage)

        if (video != null && limitChecker.isDailyLimited(video)) {
            AppHolder.log("ShortVideoDetailScreen", "video is limit ${video.title}")
            // This function only ever sets the flag to true and never clears it.
            dialogState.pressed.value = true
        }
    }
}
