/*
 * Chooses what is drawn over a reel page. VIP videos get the info overlay alone, and others get
 * VideoPanel with the shared like and tap timing state.
 */
package app.reel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.video.state.VideoPlayerUpdate
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import com.video.business.shortVideo.VideoPanel
import shortvideo.ui.videoInfoOverlay

class ReelPageContent(
    private val viewModel: ShortVideoViewModel,
    private val isLiked: MutableState<Boolean>,
    private val lastTapTime: MutableState<Long>,
    private val lastLikeTime: MutableState<Long>
) {
    @Composable
    operator fun BoxScope.invoke(video: Video) {
        when {
            video.isVip() -> videoInfoOverlay(video)

            else -> VideoPanel(
                video = video,
                viewModel = viewModel,
                update = VideoPlayerUpdate(lastTapTime, video, lastLikeTime),
                isLiked = isLiked
            )
        }
    }
}
