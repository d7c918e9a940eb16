/*
 * Leaves preview-end mode: hides the preview-end overlay, clears isPreviewEnded, then starts
 * playback.
 */
package app.video.detail

import app.video.state.VideoPlayerState

class VideoPreviewEndCoroutine(
    private val viewModel: VideoPlayerState
) {
    suspend fun invokeSuspend() {
        // 关闭预览模式
        viewModel.isShowVideoPreviewEnd.value = false
        viewModel.isPreviewEnded = false
        viewModel.startPlayback()
    }
}
