/*
 * Builds the video-post editor screen around one PublishPostVm. The top bar's publish button calls
 * vm.publish with the back callback. The body shows the category load state and, once loaded,
 * PostCategoryPanel. Image taps in the panel fill local state that opens an image preview. A
 * full-size player is drawn while the video controller has a video. The controller is stopped,
 * detached and released when the screen leaves composition.
 */
package app.post.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.w_2
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import com.video.bean.PostCategory
import app.compose.layout.AppButton
import app.compose.layout.TitledTopBar as CommonTop
import app.compose.layout.showImagePreview as ImagePreviewDialog
import app.compose.layout.CommonLoadStatusView as LoadStateView
import app.compose.layout.AppScaffold as PageScaffold
import app.compose.layout.defaultScaffoldModifier
import publish.PublishPostVm
import app.theme.appColors
import app.theme.FontStyles.appTextStyle
import app.video.state.VideoPlayer

@Composable
fun PostEditorScreen(back: () -> Unit) {
    // Comes from the nearest ViewModelStoreOwner, so recomposition reuses the same instance that
    // is passed into PostCategoryPanel.
    val vm = viewModel<PublishPostVm>()
    val context = LocalContext.current
    var showPreview by remember { mutableStateOf(false) }
    var imageUrls by remember { mutableStateOf(emptyList<String>()) }
    var selectedIndex by remember { mutableStateOf(0) }

    // Keyed on Unit, so it is set up once on entry and its onDispose runs only when the screen
    // leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            // Stop first, then detach the texture view, and release last, once nothing else
            // touches the player.
            vm.videoController.stop()
            vm.videoController.player.setVideoTextureView(null)
            vm.videoController.release()
        }
    }

    PageScaffold(
        modifier = defaultScaffoldModifier(),
        topBar = {
            CommonTop(
                title = "视频帖子",
                actions = {
                    AppButton(
                        modifier = Modifier.padding(end = 10.dp).size(48.dp, 27.dp),
                        text = "发布",
                        shape = CircleShape,
                        enabled = true,
                        textStyle = appTextStyle(appColors().buttonText, 14.sp),
                        onClick = {
                            vm.publish(context, back, withVideo = true)
                        },
                    )
                },
                onBack = { back() },
            )
        },
    ) { contentPadding ->
        val categoryState = vm.categoryState.collectAsStateWithLifecycle().value
        // Receives categoryState and vm::loadCategoryList; its trailing lambda is given the loaded
        // category list.
        LoadStateView(
            Modifier.padding(contentPadding).fillMaxSize(),
            categoryState,
            vm::loadCategoryList,
        ) { postCategoryList: List<PostCategory> ->
            PostCategoryPanel(vm, postCategoryList) { index ->
                // The blocks' pictures, as LoadStatusContent's TagListUpdater hands them to the preview.
                imageUrls = vm.previewImages()
                // Set together with imageUrls before showPreview, so the dialog opens on the
                // tapped image.
                selectedIndex = index
                showPreview = true
            }
        }
    }

    // The dialog's dismiss callback clears the flag, so it disappears on the next recomposition.
    if (showPreview) {
        ImagePreviewDialog(imageUrls, selectedIndex) {
            showPreview = false
        }
    }

    // Checked on every recomposition; being emitted after the scaffold and dialog, the player is
    // drawn above them.
    if (vm.videoController.hasVideo()) {
        w_2.g(!rememberPlayPauseButtonState(vm.videoController.player).showPlay)

        // The boolean and null arguments are positional, so their meaning depends entirely on
        // VideoPlayer's parameter order; keep the order when editing.
        VideoPlayer(
            Modifier
                .fillMaxSize()
                .background(Color.Black),
            vm.videoController,
            false,
            true,
            false,
            true,
            false,
            true,
            false,
            null,
            true,
            false,
            false,
            null,
            0,
        )
    }
}
