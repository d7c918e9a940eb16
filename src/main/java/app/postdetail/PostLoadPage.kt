package app.postdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.CommonTitleBar
import lambdas.TopBarAction
import app.theme.appColors
import app.crypto.AppLogger
import app.compose.layout.CommonLoadStatusView

@Composable
fun PostLoadPage(
    vm: PostDetailViewModel,
    postId: Long,
    back: () -> Unit
) {
    // Collection follows the lifecycle and pauses while the screen is below STARTED.
    val state = vm.postState.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    // The right-click action is re-remembered whenever state changes, so it always acts on the
    // latest state.
    CommonTitleBar(
        onRightClick = remember(vm, postId, state, context) { ConditionalUpdateAction(vm, postId, state, context) },
        onBackClick = remember { TopBarAction(1) }
    )

    CommonLoadStatusView(
        Modifier
            .fillMaxSize()
            .background(appColors().pageBackground),
        state,
        remember(vm, context, postId) { UpdateAction(vm, context, postId) }
    ) { data ->
        AppLogger.log("ImagePreloader", "data\u52a0\u8f7d\u6210\u529f")
        // Receives the loaded data and renders the full detail screen.
        postDetailScreen(Modifier.fillMaxSize(), vm, data, back)
    }
}
