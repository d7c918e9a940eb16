/*
 * Buys a video bundle by id and shows a status text in errorText while the request runs. On
 * success it clears that text and removes the purchase flag and prompt kept for this video in
 * playerManager. It then sets purchaseState to 1 and resumes the video's player if the video is
 * still in the list. On failure it only clears the text and shows the error message in a toast.
 */
package shortvideo.ui

import app.crypto.ToastUtil
import com.video.bean.Video
import app.api.continuation.PostRepository
import app.functions.AppHolder
import kotlinx.coroutines.flow.update
import app.player.VipState
import com.video.business.shortVideo.ShortVideoViewModel

suspend fun PurchaseVideoEffect(
    viewModel: ShortVideoViewModel,
    video: Video,
    playerManager: VipState
) {
    viewModel.errorText.value = "购买中"
    val videoId = video.id
    // The player maps are keyed by videoId(), while the list lookup below matches on id.
    val videoKey = video.videoId()
    PostRepository.purchaseVideoBundle(videoId).fold(
        onSuccess = {
            viewModel.errorText.value = null
            ToastUtil.showDefault("购买成功")
            AppHolder.log("OptimizedVideoPlayerVM", "000purchasesPurchase:${viewModel.listType}")
            playerManager.purchaseRequired[videoKey] = false
            playerManager.purchasePrompts.remove(videoKey)
            video.purchaseState.value = 1
            viewModel.videoListState.update {
                val index = it.indexOfFirst { videoItem -> videoItem.id == videoId }
                // Resume playback when the purchased video is still in the list
                if (index != -1) {
                    playerManager.getPlayer(videoKey)?.play()
                }
                // Returning the same list leaves the list state unchanged, so update is used here
                // only to read the current list.
                it
            }
        },
        onFailure = {
            viewModel.errorText.value = null
            ToastUtil.showDefault(it.message)
        }
    )
}
