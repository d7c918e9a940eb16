/*
 * Builds the video upload card from the shared PublishPostVm: a title row, then a dashed upload
 * area whose tap sets posting to true. While videoUri holds a value, the area is covered by a
 * VideoPlayer driven by viewModel.imageOptions. The overlay has a play icon until playback is
 * started and a close button that clears the video. ChannelVideoSelect's callback writes the kept
 * video back through UploadVideoJob. VideoSourceSheet.showVideoSource runs with the same view
 * model after the card.
 */
package app.post.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.w_2
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import coil3.compose.rememberAsyncImagePainter
import publish.PublishPostVm
import app.compose3.AppShapes
import app.common.ChannelVideoSelect
import app.compose3.noRippleClickable
import app.select.VideoSourceSheet
import app.theme.currentColors
import app.theme.FontStyles.textStyle
import app.video.state.VideoPlayer
import app.video.state.VideoPlayerState
import com.video.business.R

/**
 * 视频上传区域：选择视频后显示播放器与关闭按钮
 */
@Composable
fun PublishVideoView() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so state here is
    // shared with other composables that ask for PublishPostVm from that owner.
    var viewModel: PublishPostVm = viewModel<PublishPostVm>()
    Column(
        modifier = Modifier.padding(top = 10.dp).clip(AppShapes.panel).background(currentColors().background)
            .padding(10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "视频上传", modifier = Modifier.weight(1f), style = textStyle(currentColors().title, 14.sp))
            Text(
                text = "视频大小限制在100M",
                style = textStyle(currentColors().secondary, 12.sp)
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The aspect ratio fixes height from width: a 376dp-wide area is 376 / 1.88 = 200dp tall.
        val uploadAreaModifier = Modifier.clipToBounds().clip(AppShapes.uploadArea).fillMaxWidth().aspectRatio(1.88f)
        // remember keyed on viewModel keeps one click lambda across recompositions instead of
        // allocating a new one each time.
        Box(
            modifier = uploadAreaModifier
                .drawBehind(DashedBorderDrawer(1.dp, 5.dp, 2.dp, 2.dp, uploadAreaModifier, currentColors().secondary))
                .noRippleClickable(onClick = remember(viewModel) { { viewModel.posting.value = true } })
        ) {
            // The placeholder icon stays centred underneath, and the player box below is drawn
            // over it once a video exists.
            Image(
                painter = rememberAsyncImagePainter(model = R.drawable.icon_publish_video),
                contentDescription = "",
                modifier = Modifier.size(44.dp, 33.dp).align(Alignment.Center)
            )
            // Captured once per composition of this box, and it decides whether the player overlay
            // is emitted.
            val context: Uri? = viewModel.videoUri.value
            // Coroutines launched on this scope, such as UploadVideoJob, are cancelled when this
            // composable leaves the composition.
            val uploadManager = rememberCoroutineScope()

            // 视频选择组件
            ChannelVideoSelect(onSelect = remember(viewModel, uploadManager) {
                {
                    // Hands the kept video on again (UploadVideoJob) when saving is set, once.
                    val uri = viewModel.videoUri.value
                    if (uri != null && viewModel.saving.value) {
                        // Clearing videoUri first removes the overlay. UploadVideoJob writes the
                        // same uri back after its delay, so the player branch is rebuilt around
                        // it.
                        viewModel.videoUri.value = null
                        uploadManager.launch { UploadVideoJob(viewModel, uri).invoke(this) }
                        // Resetting saving makes any further onSelect call a no-op until saving is
                        // set again, even before the delayed write lands.
                        viewModel.saving.value = false
                    }
                }
            })
            if (context != null) {
                // Remembered inside this branch, so it starts at false again whenever a video
                // reappears after the branch left composition.
                val mutableState = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The same VideoPlayerState is given to VideoPlayer and used by the play
                    // button below.
                    val imageOptions: VideoPlayerState = viewModel.imageOptions
                    // The argument is true when the media3 play/pause state would not show a play
                    // button.
                    w_2.g(!rememberPlayPauseButtonState(imageOptions.player).showPlay)
                    // Tapping the player sets the flag back to false, which brings the play icon
                    // back.
                    VideoPlayer(
                        Modifier.fillMaxSize().background(Color.Black)
                            .noRippleClickable(onClick = remember(viewModel) { { mutableState.value = false } }),
                        viewModel.imageOptions, false, true, false, true, false, mutableState.value, false, null,
                        false, false, false, null, 0, null
                    )
                    // The tap sets the flag and calls prepareAndPlay(true) on the player state.
                    if (!mutableState.value) {
                        Box(
                            modifier = Modifier.align(Alignment.Center).size(42.dp)
                                .noRippleClickable(onClick = remember(viewModel) { { mutableState.value = true; viewModel.imageOptions.prepareAndPlay(true) } }),
                            contentAlignment = Alignment.Center
                        ) {
                            // Color.Unspecified draws the drawable in its own colours instead of
                            // tinting it.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_video_play_new),
                                contentDescription = "播放",
                                modifier = Modifier.align(Alignment.Center).fillMaxSize(),
                                tint = Color.Unspecified
                            )
                        }
                    }
                }

                // Aligned in the outer upload Box, above the player. Nulling videoUri hides the
                // overlay, and mediaSource on the player state is set to null as well.
                Image(
                    painter = rememberAsyncImagePainter(model = R.drawable.icon_select_video_close),
                    contentDescription = "select_video_close",
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 6.dp, end = 7.dp).size(18.dp)
                        .clip(CircleShape)
                        .noRippleClickable(onClick = remember(viewModel) { { viewModel.videoUri.value = null; viewModel.imageOptions.mediaSource.value = null } })
                )
            }
        }
    }

    // Called on every composition, outside the Column, with the same view model instance.
    VideoSourceSheet.showVideoSource(viewModel)
}
