/*
 * Sends the video's current like state through VideoRepository and clears the view model's
 * requestInFlight flag on either outcome. Only success runs onComplete, while failure logs the
 * error and shows its message as a toast.
 */
package shortvideo.ui

import android.view.Gravity
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import app.api.continuation.VideoRepository
import app.crypto.ToastUtil
import app.functions.AppHolder

suspend fun setShortVideoLikeCoroutine(
    video: Video,
    viewModel: ShortVideoViewModel,
    onComplete: (() -> Unit)?
) {
    VideoRepository.setLike(video.id, video.isLiked())
        .onSuccess {
            viewModel.requestInFlight.set(false)
            onComplete?.invoke()
        }
        .onFailure {
            if (it.message?.contains("喜欢") != true) {
                viewModel.toggleFollow(video)
            }
            AppHolder.logError("ShortVideoViewModel", it.message, it)
            ToastUtil.showToast(Gravity.START or Gravity.CENTER_VERTICAL, it.message)
            // The flag is reset on this path too, matching the success branch, so a failed request
            // still releases it.
            viewModel.requestInFlight.set(false)
        }
}
