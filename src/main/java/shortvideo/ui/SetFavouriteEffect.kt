package shortvideo.ui

import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import app.crypto.ToastUtil
import app.api.continuation.VideoRepository

suspend fun SetFavouriteEffect(
    videoId: Long,
    favourite: Boolean,
    viewModel: ShortVideoViewModel,
    onDone: () -> Unit,
    video: Video
) {
    // initialized is reset on both outcomes. On failure, the favourite flipped at the tap is
    // flipped back unless the message contains "收藏", and a null message also flips it back.
    VideoRepository.setShortVideoFavourite(videoId, favourite).fold(
        onSuccess = {
            viewModel.initialized.set(false)
            onDone()
        },
        onFailure = {
            if (it.message?.contains("收藏") != true) {
                viewModel.toggleCollect(video)
            }
            ToastUtil.showDefault(it.message)
            viewModel.initialized.set(false)
        }
    )
}
