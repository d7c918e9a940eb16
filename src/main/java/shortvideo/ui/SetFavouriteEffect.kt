package shortvideo.ui

import app.ui.m4_2
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import app.crypto.ToastUtil
import app.api.continuation.VideoRepository

suspend fun SetFavouriteEffect(
    videoId: Long,
    favourite: Boolean,
    viewModel: ShortVideoViewModel,
    onDone: m4_2,
    video: Video
) {
    // initialized is reset on both outcomes. On failure, the like is toggled unless the message
    // contains "收藏", and a null message also toggles it.
    VideoRepository.setShortVideoFavourite(videoId, favourite).fold(
        onSuccess = {
            viewModel.initialized.set(false)
            onDone()
        },
        onFailure = {
            if (it.message?.contains("收藏") != true) {
                viewModel.toggleLike(video)
            }
            ToastUtil.showDefault(it.message)
            viewModel.initialized.set(false)
        }
    )
}
