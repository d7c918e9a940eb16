/*
 * Shows the load state of the post held by the view model, and on success the full detail screen
 * with the loaded post; the status view's retry calls load again with the same id.
 */
package app.postdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.crypto.Result
import app.theme.appColors
import app.crypto.AppLogger
import app.compose.layout.CommonLoadStatusView

@Composable
fun PostLoadPage(
    vm: PostDetailViewModel,
    postId: Long,
    back: () -> Unit
) {
    // Collection pauses while the lifecycle is below started, so a paused page stops reading the
    // flow.
    val state = vm.postState.collectAsStateWithLifecycle().value
    // The post loads once per view model; the status view's retry loads it again.
    LaunchedEffect(vm, postId) { if (state is Result.Init) vm.load(postId) }

    CommonLoadStatusView(
        Modifier
            .fillMaxSize()
            .background(appColors().pageBackground),
        state,
        { vm.load(postId) }
    ) { data ->
        AppLogger.log("ImagePreloader", "data\u52a0\u8f7d\u6210\u529f")
        postDetailScreen(Modifier.fillMaxSize(), vm, data, back)
    }
}
