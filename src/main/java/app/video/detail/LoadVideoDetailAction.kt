/*
 * Loads the current video's details into the view model and drives the player state through the
 * stages from Loading to Success.
 */
package app.video.detail

import app.api.continuation.VideoRepository
import app.crypto.Result

/**
 * Invoking this sets Loading, then fetches the video by viewModel.videoId. On success it stamps
 * the fetch date and stores the video, then refreshes recommendations.
 */
class LoadVideoDetailAction(private val viewModel: VideoDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.playerState.value = Result.Loading
        val videoDetailResult = VideoRepository.getVideoDetail(viewModel.videoId)
        videoDetailResult.onSuccess { video ->
            app.crypto.AppLogger.log(
                "Player", "获取到视频链接" + video.url
            )
            // 记录获取日期：年 / 月 / 日
            val calendar = java.util.Calendar.getInstance()
            val year = calendar.get(java.util.Calendar.YEAR)
            // Calendar.MONTH counts from zero, so March reads as 2 and the +1 turns it into 3.
            val month = calendar.get(java.util.Calendar.MONTH) + 1
            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            video.fetchDate = "$year / $month / $day"
            // currentVideo is set before Success is published, so anything that reacts to Success
            // already sees the new video.
            viewModel.currentVideo = video
            viewModel.playerState.value = Result.Success(video)
            viewModel.recommendationPager.refresh()
        }.onFailure { error ->
            androidx.media3.extractor.a_2.f(error, viewModel.playerState, null)
        }
    }
}
