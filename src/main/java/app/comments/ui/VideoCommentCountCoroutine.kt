/*
 * Fetches the video's comment count into the view model's pageState, and a failed request changes
 * nothing.
 */
package app.comments.ui

import app.api.continuation.VideoRepository

class VideoCommentCountCoroutine(private val viewModel: VideoCommentVm) {
    suspend operator fun invoke() {
        VideoRepository.getCommentCount(viewModel.videoId).onSuccess {
            viewModel.pageState.value = it
        }
    }
}
